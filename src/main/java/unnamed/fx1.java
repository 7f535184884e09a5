package unnamed;

/** A view over an insertion-ordered set (W), walked in order by ChunkScanner. */
public final class fx1 {
    public final InsertionOrderedSet W;

    public fx1(InsertionOrderedSet set) {
        this.W = set;
    }
}
