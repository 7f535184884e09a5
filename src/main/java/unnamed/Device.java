package unnamed;

/** The text layout a text field keeps for its input and cursor (TextLayoutResultProxy). */
public interface Device {
}
