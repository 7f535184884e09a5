package unnamed;

/**
 * A draw scope over a canvas (CanvasDrawScope): drawParams is its state, drawContext the view of
 * that state graphics layers change while they draw into it.
 */
public final class CanvasDrawScope implements DrawScope {
    /** The draw context of the scope: canvas, size, density, direction and the layer drawing now. */
    public static final class Context {
        public final CanvasDrawScope owner;
        public Object currentLayer;
        private CanvasWrapper canvas;

        Context(CanvasDrawScope owner) {
            this.owner = owner;
        }

        public CanvasWrapper canvas() {
            return canvas;
        }

        public void setCanvas(CanvasWrapper canvas) {
            this.canvas = canvas;
            owner.drawParams.canvas = canvas instanceof DrawCanvas ? (DrawCanvas) canvas : EmptyCanvas.INSTANCE;
        }

        public long size() {
            return owner.drawParams.size;
        }

        public void setSize(long size) {
            owner.drawParams.size = size;
        }

        public void setDensity(Density density) {
            owner.drawParams.density = density;
        }

        public void setLayoutDirection(LayoutDirection direction) {
            owner.drawParams.layoutDirection = direction;
        }
    }

    public final DrawParams drawParams = new DrawParams();
    public final Context drawContext = new Context(this);

    public CanvasDrawScope() {
        drawParams.canvas = EmptyCanvas.INSTANCE;
        drawParams.layoutDirection = LayoutDirection.Ltr;
    }

    @Override
    public Context getDrawContext() {
        return drawContext;
    }
}
