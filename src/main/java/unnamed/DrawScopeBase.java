package unnamed;

/** A draw scope: C() its context, a() draws the content, y() dp to px. */
public abstract class DrawScopeBase {
    public DrawContextHolder V;

    public CanvasDrawContext C() {
        return V.W;
    }

    public abstract void a();

    public abstract LayoutDirection getLayoutDirection();

    public abstract float y(float dp);
}
