package unnamed;

/** Holds the index of the element that a {@link ChunkScanner} yielded last (W). */
public final class ChunkScanIndexHolder {
    public int W;
}
