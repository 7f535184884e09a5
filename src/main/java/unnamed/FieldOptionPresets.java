package unnamed;

/** Keyboard options of the settings' number fields. */
public final class FieldOptionPresets {
    /** A number keyboard. */
    public static final TextStyle2 STANDARD = new TextStyle2(3, 123);

    private FieldOptionPresets() {
    }
}
