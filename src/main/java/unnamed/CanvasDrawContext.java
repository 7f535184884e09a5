package unnamed;

/** A draw context: y() the canvas, F() the size (packed floats), X what owns its transform. */
public class CanvasDrawContext {
    public ComposeCanvas canvas;
    public long size;
    public DrawContextTransform X;

    public CanvasDrawContext(ComposeCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public ComposeCanvas y() {
        return canvas;
    }

    public long F() {
        return size;
    }
}
