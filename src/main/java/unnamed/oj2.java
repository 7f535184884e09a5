package unnamed;

/** A node that takes part in focus (FocusEventModifierNode / FocusPropertiesModifierNode). */
public interface oj2 {
}
