package unnamed;

/** Reads a text range packed in a long (TextRange): start in the high 32 bits, end in the low 32. */
public final class TextRanges {
    private TextRanges() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /** Whether the range is empty (a caret). */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    /** The smaller of its two ends. */
    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    /** The larger of its two ends. */
    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    /** The number of characters between its two ends. */
    public static int length(long range) {
        return Math.abs(end(range) - start(range));
    }
}
