package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/** A path of a vector image's render tree: its commands, filled and stroked with brushes. */
public final class ColoredPath extends VectorNode {
    public List nodes;
    public Brush fill;
    public Brush stroke;
    public float strokeWidth;
    private Callback0 callback;

    public ColoredPath(List nodes, Brush fill, Brush stroke, float strokeWidth) {
        this.nodes = nodes;
        this.fill = fill;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(DrawContext context) {
        PaintHandle path = new PaintHandle();
        ListsKt.applyTo(nodes, path);
        Canvas canvas = context.getCanvas();
        long fillColor = CanvasDrawer.colorOf(fill instanceof BrushPaint ? (BrushPaint) fill : null);
        if (fillColor != ColorValue.UNSPECIFIED) {
            canvas.drawPath(path.path, CanvasDrawer.paint(fillColor, 1f, null));
        }
        long strokeColor = CanvasDrawer.colorOf(stroke instanceof BrushPaint ? (BrushPaint) stroke : null);
        if (strokeColor != ColorValue.UNSPECIFIED && strokeWidth > 0f) {
            Paint p = CanvasDrawer.paint(strokeColor, 1f, null);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(strokeWidth);
            canvas.drawPath(path.path, p);
        }
    }

    @Override
    public Callback0 getCallback() {
        return callback;
    }

    @Override
    public void setCallback(InvalidateCallback callback) {
        this.callback = callback;
    }

    @Override
    public String toString() {
        return "VPath: " + nodes;
    }
}
