package unnamed;

/** Colour helpers. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The packed colour of an ARGB value given as a long (0xAARRGGBB). */
    public static long fromArgb(long argb) {
        return ColorValue.fromArgb((int) argb);
    }
}
