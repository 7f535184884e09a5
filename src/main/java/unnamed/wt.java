package unnamed;

/** The draw context of a draw scope: W the context, d() its size (packed floats). */
public final class wt {
    public final CanvasDrawContext W;

    public wt(CanvasDrawContext context) {
        this.W = context;
    }

    public long d() {
        return W.F();
    }
}
