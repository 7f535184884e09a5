package unnamed;

/** The size of a window in pixels (packed ints) and in dp (packed floats). */
public final class WindowSize {
    public final long size;
    public final long dpSize;

    public WindowSize(long size, long dpSize) {
        this.size = size;
        this.dpSize = dpSize;
    }
}
