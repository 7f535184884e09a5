package unnamed;

/** An int offset, packed (x high, y low). */
public final class OffsetPair {
    public final long packed;

    public OffsetPair(long packed) {
        this.packed = packed;
    }
}
