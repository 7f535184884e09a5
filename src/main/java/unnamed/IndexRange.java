package unnamed;

/** The indices from first to last, both included (a match's position in its input); start and end repeat them. */
public final class IndexRange extends IntSequenceRange {
    public final int start;
    public final int end;

    public IndexRange(int first, int last) {
        super(first, last, 1);
        this.start = first;
        this.end = last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
