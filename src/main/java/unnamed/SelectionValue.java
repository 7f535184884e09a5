package unnamed;

/** A value picked in a selection control; setters store it in their state as is. */
public interface SelectionValue {
}
