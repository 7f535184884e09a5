package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** The look of a surface: its colour at an elevation, and its background, border and clip. */
public final class PointerLayouts {
    private PointerLayouts() {
    }

    /** The colour a surface of the elevation shows: the plain look keeps the colour as it is. */
    public static long resolveSize(long color, float tonalElevation, Composer composer) {
        return color;
    }

    /** Fills the shape with the colour, strokes the border, and clips the content to the shape. */
    public static Modifier decorate(ContextElementBase modifier, Reference shape, long color, BorderStrokeValue border, float shadowPx) {
        return Modifier.concat(modifier, new SurfaceElement(shape, color, border));
    }

    public static final class SurfaceElement extends BufferFactory<SurfaceNode> {
        public final Reference shape;
        public final long color;
        public final BorderStrokeValue border;

        public SurfaceElement(Reference shape, long color, BorderStrokeValue border) {
            this.shape = shape;
            this.color = color;
            this.border = border;
        }

        @Override
        public SurfaceNode create() {
            SurfaceNode node = new SurfaceNode();
            update(node);
            return node;
        }

        @Override
        public void update(SurfaceNode node) {
            node.shape = shape;
            node.color = color;
            node.border = border;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SurfaceElement)) {
                return false;
            }
            SurfaceElement e = (SurfaceElement) other;
            return Checks.areEqual(e.shape, shape) && e.color == color && Checks.areEqual(e.border, border);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(shape, color, border);
        }
    }

    public static final class SurfaceNode extends ModifierNode implements ModifierNode.Draw {
        public Reference shape;
        public long color;
        public BorderStrokeValue border;

        @Override
        public void draw(DrawingScope scope) {
            long size = scope.getSize();
            Path path = shape == null ? new ComposableLambdasKt().toAndroidPath(size)
                    : shape.createOutline(size, scope.getLayoutDirection(), scope).toAndroidPath(size);
            Canvas canvas = scope.getDrawContext().getCanvas();
            if (color != ColorValue.UNSPECIFIED) {
                canvas.drawPath(path, CanvasDrawer.paint(color, 1f, null));
            }
            int save = canvas.save();
            canvas.clipPath(path);
            scope.drawContent();
            canvas.restoreToCount(save);
            if (border != null && border.brush != null) {
                Paint stroke = CanvasDrawer.paint(border.brush.color, 1f, null);
                stroke.setStyle(Paint.Style.STROKE);
                stroke.setStrokeWidth(scope.toPx(border.width) * 2f);
                save = canvas.save();
                canvas.clipPath(path);
                canvas.drawPath(path, stroke);
                canvas.restoreToCount(save);
            }
        }
    }
}
