package unnamed;

/** Keyboard options of the settings' number fields. */
public final class FieldOptionPresets {
    /** A number keyboard. */
    public static final TextFieldKeyboardOptions STANDARD = new TextFieldKeyboardOptions(3, 123);

    private FieldOptionPresets() {
    }
}
