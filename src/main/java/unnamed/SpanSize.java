package unnamed;

/** How many columns a grid item spans; packed holds the span in its low half. */
public final class SpanSize {
    public final long packed;

    public SpanSize(long packed) {
        this.packed = packed;
    }
}
