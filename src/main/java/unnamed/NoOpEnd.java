package unnamed;

/** The end of a focus: the component lost the focus that start gave it. */
public final class NoOpEnd {
    public final NoOp start;

    public NoOpEnd(NoOp start) {
        this.start = start;
    }
}
