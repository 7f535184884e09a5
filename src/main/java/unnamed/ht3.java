package unnamed;

/** An array of unsigned longs (Kotlin's ULongArray): storage holds their bits. */
public final class ht3 {
    public final long[] storage;

    public ht3(long[] storage) {
        this.storage = storage;
    }
}
