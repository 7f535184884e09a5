package unnamed;

/** Packs a text range: start in the high half, end in the low half. */
public final class Ranges {
    private Ranges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
