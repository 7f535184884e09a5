package unnamed;

/**
 * Text ranges packed in a long (TextRange): start in the high 32 bits, end in the low 32. a is a
 * boxed range; c the packed empty range at 0.
 */
public final class PackedTextRange {
    public static final int c = 0;
    public final long a;

    public PackedTextRange(long packed) {
        this.a = packed;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** Whether the range is empty (a cursor). */
    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** Its length. */
    public static int d(long range) {
        return e(range) - f(range);
    }

    /** Its larger end. */
    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** Its smaller end. */
    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
