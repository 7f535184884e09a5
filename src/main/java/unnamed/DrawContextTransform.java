package unnamed;

/** What owns a draw context's transform: W is the context it draws into. */
public final class DrawContextTransform {
    public CanvasDrawContext W;

    public DrawContextTransform(CanvasDrawContext context) {
        this.W = context;
    }
}
