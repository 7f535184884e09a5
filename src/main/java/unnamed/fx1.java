package unnamed;

/** A view over an insertion-ordered set (W), walked in order by ChunkScanner. */
public final class fx1 {
    public final dx1 W;

    public fx1(dx1 set) {
        this.W = set;
    }
}
