package unnamed;

/** A view over an insertion-ordered set (W), walked in order by ChunkScanner. */
public final class InsertionOrderedSetView {
    public final InsertionOrderedSet W;

    public InsertionOrderedSetView(InsertionOrderedSet set) {
        this.W = set;
    }
}
