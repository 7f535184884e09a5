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

    /** The larger of its two ends. */
    public static int max(long range) {
        return Math.max(start(range), end(range));
    }
}
