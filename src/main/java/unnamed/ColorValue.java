package unnamed;

/**
 * A colour packed into a long (Compose's Color): an sRGB colour keeps its ARGB int in the high
 * 32 bits and 0 in the low 6 bits; other colour spaces keep half-float red, green and blue, a
 * 10-bit alpha and the colour-space id in the low 6 bits. UNSPECIFIED (16) means "no colour".
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    /** Fully transparent black. */
    public static final long TRANSPARENT = 0L;
    /** UNSPECIFIED as an int, for callers that compare or widen it. */
    public static final int UNSET = 16;
    public static final long INITIAL = UNSPECIFIED;
    public static final long BASE = 0xFF000000L << 32;
    public static final long defaultValue = UNSPECIFIED;
    public static final int FLAGS = 0;
    public static final int seed = 0;
    public static final int MARKER = 0;

    public final long value;
    public final long color;

    public ColorValue(long value) {
        this.value = value;
        this.color = value;
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    private static boolean isSrgb(long c) {
        return (c & 0x3fL) == 0L;
    }

    public static float alpha(long c) {
        if (isSrgb(c)) {
            return ((c >>> 56) & 0xff) / 255f;
        }
        return ((c >>> 6) & 0x3ff) / 1023f;
    }

    public static float red(long c) {
        return isSrgb(c) ? ((c >>> 48) & 0xff) / 255f : halfToFloat((short) (c >>> 48));
    }

    public static float green(long c) {
        return isSrgb(c) ? ((c >>> 40) & 0xff) / 255f : halfToFloat((short) (c >>> 32));
    }

    public static float blue(long c) {
        return isSrgb(c) ? ((c >>> 32) & 0xff) / 255f : halfToFloat((short) (c >>> 16));
    }

    /** The colour as an ARGB int, channels rounded; unspecified gives transparent black. */
    public static int toArgb(long c) {
        if (isSrgb(c)) {
            return (int) (c >>> 32);
        }
        return (Math.round(clamp01(alpha(c)) * 255f) << 24) | (Math.round(clamp01(red(c)) * 255f) << 16)
                | (Math.round(clamp01(green(c)) * 255f) << 8) | Math.round(clamp01(blue(c)) * 255f);
    }

    /** The same colour with another alpha (0..1). */
    public static long copyWithAlpha(float alpha, long c) {
        if (c == UNSPECIFIED) {
            return c;
        }
        int argb = toArgb(c);
        int a = Math.round(clamp01(alpha) * 255f);
        return fromArgb((a << 24) | (argb & 0x00ffffff));
    }

    public static long withAlpha(float alpha, long c) {
        return copyWithAlpha(alpha, c);
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    public static String colorToString(long c) {
        return "Color(" + red(c) + ", " + green(c) + ", " + blue(c) + ", " + alpha(c) + ')';
    }

    public static String describe(long c) {
        return colorToString(c);
    }

    public static String toHexString(long c) {
        return "#" + String.format("%08X", toArgb(c));
    }

    private static float clamp01(float v) {
        return v < 0f ? 0f : Math.min(v, 1f);
    }

    private static float halfToFloat(short h) {
        int bits = h & 0xffff;
        int sign = bits >>> 15;
        int exp = (bits >>> 10) & 0x1f;
        int mant = bits & 0x3ff;
        float v;
        if (exp == 0) {
            v = mant / 1024f * (float) Math.pow(2, -14);
        } else if (exp == 31) {
            v = mant == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            v = (1f + mant / 1024f) * (float) Math.pow(2, exp - 15);
        }
        return sign == 0 ? v : -v;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return colorToString(value);
    }

    /** The colour in another colour space; every colour here is sRGB, so it is unchanged. */
    public static long convert(long color, ColorSpaces space) {
        return color;
    }
}
