package unnamed;

/** What owns a draw context's transform: W is the context it draws into. */
public final class d0 {
    public CanvasDrawContext W;

    public d0(CanvasDrawContext context) {
        this.W = context;
    }
}
