package unnamed;

/** The draw context of a draw scope: W the context, d() its size (packed floats). */
public final class DrawContextHolder {
    public final CanvasDrawContext W;

    public DrawContextHolder(CanvasDrawContext context) {
        this.W = context;
    }

    public long d() {
        return W.F();
    }
}
