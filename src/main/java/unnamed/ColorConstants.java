package unnamed;

/** Colour constants of the draw scope: black is the default colour, INIT_MARKER the unset colour bits. */
public final class ColorConstants {
    public static final long DEFAULT_COLOR = ColorValue.fromArgb(0xFF000000);
    public static final int INIT_MARKER = ColorValue.UNSET;

    private ColorConstants() {
    }
}
