package unnamed;

/** An integer rectangle as a source reports it, before it is taken over as Bounds. */
public final class SourceBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SourceBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
