package unnamed;

/** The measured sizes of a prefetched line's items, each width and height packed in a long. */
public final class SizeList {
    private final long[] sizes;

    public SizeList(long[] sizes) {
        this.sizes = sizes;
    }

    public int size() {
        return sizes.length;
    }

    /** Width in the high 32 bits, height in the low. */
    public long packedSizeAt(int index) {
        return sizes[index];
    }
}
