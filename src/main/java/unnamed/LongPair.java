package unnamed;

/** Two packed long values, such as the first-line and other-line indents of a paragraph. */
public final class LongPair {
    /** Both values 0 sp: the unit bits of sp (1 in the high word) and a 0.0 float. */
    public static final LongPair defaultValue = new LongPair(0x1_0000_0000L, 0x1_0000_0000L);

    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongPair && ((LongPair) other).first == first && ((LongPair) other).second == second;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(first) * 31 + Long.hashCode(second);
    }
}
