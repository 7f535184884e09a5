package unnamed;

/** The unspecified colour (Color.Unspecified) and the type's stability marker. */
public final class Color {
    public static final int STABILITY = 0;
    public static final long UNSPECIFIED = ColorValue.UNSPECIFIED;

    private Color() {
    }
}
