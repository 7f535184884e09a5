package unnamed;

/** The keyboard options a text field passes to its input (KeyboardOptions). */
public interface KeyboardOptionsSpec {
}
