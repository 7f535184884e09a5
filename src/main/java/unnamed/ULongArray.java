package unnamed;

/** An array of unsigned longs (Kotlin's ULongArray): storage holds their bits. */
public final class ULongArray {
    public final long[] storage;

    public ULongArray(long[] storage) {
        this.storage = storage;
    }
}
