package unnamed;

/** Text ranges (TextRange) packed into a long: start in the high, end in the low 32 bits. */
public final class TextRangeFactory {
    private TextRangeFactory() {
    }

    public static long textRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
