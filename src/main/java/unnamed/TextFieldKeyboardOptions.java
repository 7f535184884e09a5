package unnamed;

/**
 * The keyboard options of a text field (KeyboardOptions): the keyboard type, as Compose numbers
 * them (3 numbers, 5 web addresses).
 */
public final class TextFieldKeyboardOptions implements KeyboardOptionsSpec {
    public final int keyboardType;

    /** Set bits of mask stand for options left at their defaults; only the keyboard type is given. */
    public TextFieldKeyboardOptions(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }
}
