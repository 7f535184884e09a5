package unnamed;

/** A path to fill, stroke or clip with (Compose's Path), backed by an Android path. */
public class PaintHandle implements TimeoutOwner {
    public final android.graphics.Path path;

    public PaintHandle() {
        this(new android.graphics.Path());
    }

    public PaintHandle(android.graphics.Path path) {
        this.path = path;
    }

    public void reset() {
        path.reset();
    }

    public void close() {
        path.close();
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void quadraticTo(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    /** The path's bounds. */
    @Override
    public ItemBounds timeout() {
        android.graphics.RectF bounds = new android.graphics.RectF();
        path.computeBounds(bounds, true);
        return new ItemBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
