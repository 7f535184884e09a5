package unnamed;

/** Two ints, a start and an end index. */
public final class IndexPair {
    public final int start;
    public final int end;

    public IndexPair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
