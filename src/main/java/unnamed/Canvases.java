package unnamed;

import android.graphics.Canvas;

/** The Canvas composable, and the platform canvas of a Compose canvas. */
public final class Canvases {
    private Canvases() {
    }

    public static Canvas nativeCanvas(CanvasWrapper canvas) {
        return ((AndroidCanvas) canvas).canvas;
    }

    /**
     * Canvas(modifier, onDraw): a layout node sized by its modifier that draws with onDraw, given
     * the draw scope.
     */
    public static void draw(int changed, Callback0 onDraw, Composer composer, ContextElementBase modifier) {
        Spacer.spacer(composer, Modifier.concat(modifier, new DrawElement(onDraw)));
    }

    /** The drawBehind modifier's element. */
    public static final class DrawElement extends BufferFactory<DrawNodeImpl> {
        public final Callback0 onDraw;

        public DrawElement(Callback0 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public DrawNodeImpl create() {
            DrawNodeImpl node = new DrawNodeImpl();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void update(DrawNodeImpl node) {
            node.onDraw = onDraw;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawElement && ((DrawElement) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onDraw);
        }
    }

    /** Draws onDraw, then the content. */
    public static final class DrawNodeImpl extends ModifierNode implements ModifierNode.Draw {
        public Callback0 onDraw;

        @Override
        public void draw(DrawingScope scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }
    }
}
