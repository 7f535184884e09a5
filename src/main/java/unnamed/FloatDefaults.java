package unnamed;

/** The default float of an animated scope (no offset). */
public final class FloatDefaults {
    public static final float value = 0f;

    private FloatDefaults() {
    }
}
