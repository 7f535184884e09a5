package unnamed;

/** Makes text ranges (TextRange): start in the high half, end in the low half. */
public final class RangeFactory {
    private RangeFactory() {
    }

    public static long of(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
