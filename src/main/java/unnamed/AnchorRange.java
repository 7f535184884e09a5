package unnamed;

/** A text selection's range, start to end (exclusive), and the owner of the selectable it lies in. */
public final class AnchorRange {
    public final int start;
    public final int end;
    public final Object owner;

    public AnchorRange(int start, int end, Object owner) {
        this.start = start;
        this.end = end;
        this.owner = owner;
    }
}
