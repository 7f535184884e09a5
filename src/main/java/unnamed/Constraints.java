package unnamed;

/**
 * Layout constraints: the smallest and largest width and height a child may take, in pixels.
 * The four bounds are packed into one long, 16 bits each: min width, max width, min height, max
 * height from the low bits up. A max of 0xFFFF stands for "unbounded" (Integer.MAX_VALUE).
 */
public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;
    private static final int LIMIT = MASK - 1;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("invalid constraints " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        return pack(minWidth, 0) | pack(maxWidth, 16) | pack(minHeight, 32) | pack(maxHeight, 48);
    }

    private static long pack(int v, int shift) {
        long bits = v == Infinity ? MASK : Math.min(v, LIMIT);
        return bits << shift;
    }

    private static int unpack(long c, int shift) {
        int bits = (int) (c >>> shift) & MASK;
        return bits == MASK ? Infinity : bits;
    }

    public static int minWidth(long c) {
        return unpack(c, 0);
    }

    public static int maxWidth(long c) {
        return unpack(c, 16);
    }

    public static int minHeight(long c) {
        return unpack(c, 32);
    }

    public static int maxHeight(long c) {
        return unpack(c, 48);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != Infinity;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != Infinity;
    }

    public static long fixed(int width, int height) {
        return make(width, width, height, height);
    }

    /** The same bounds with the minimums dropped to zero. */
    public static long loose(long c) {
        return make(0, maxWidth(c), 0, maxHeight(c));
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** Both bounds of other clamped into c. */
    public static long constrain(long c, long other) {
        return make(constrainWidth(c, minWidth(other)), constrainWidth(c, maxWidth(other)),
                constrainHeight(c, minHeight(other)), constrainHeight(c, maxHeight(other)));
    }

    /** Shrinks (or grows, for negative amounts) every bound by the given pixels, never below zero. */
    public static long offset(long c, int horizontal, int vertical) {
        int maxW = maxWidth(c);
        int maxH = maxHeight(c);
        int minW = Math.max(0, minWidth(c) + horizontal);
        int minH = Math.max(0, minHeight(c) + vertical);
        int newMaxW = maxW == Infinity ? Infinity : Math.max(minW, maxW + horizontal);
        int newMaxH = maxH == Infinity ? Infinity : Math.max(minH, maxH + vertical);
        return make(minW, newMaxW, minH, newMaxH);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth=" + minWidth(value) + ", maxWidth=" + maxWidth(value) + ", minHeight="
                + minHeight(value) + ", maxHeight=" + maxHeight(value) + ')';
    }
}
