package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A draw scope with the default-argument forms of its draw calls (drawPath, drawRect,
 * drawCircle); mask bits mark the arguments left at their default. Brushes other than a solid
 * colour draw nothing here. style is a StrokeStyle for an outline, anything else fills.
 */
public interface CanvasDrawer extends DrawingScope {
    static Paint paint(long color, float alpha, Object style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (alpha != 1f) {
            color = ColorValue.copyWithAlpha(ColorValue.alpha(color) * alpha, color);
        }
        paint.setColor(ColorValue.toArgb(color));
        if (style instanceof StrokeStyle) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((StrokeStyle) style).width);
        }
        return paint;
    }

    static long colorOf(BrushPaint brush) {
        return brush instanceof SolidColorBrush ? ((SolidColorBrush) brush).color : ColorValue.UNSPECIFIED;
    }

    /** drawPath(path, brush, alpha, style): mask 4 alpha, 8 style left at default. */
    static void drawPathWith(CanvasDrawer scope, TimeoutOwner path, BrushPaint brush, float alpha, Object style, int mask) {
        long color = colorOf(brush);
        if (color == ColorValue.UNSPECIFIED) {
            return;
        }
        scope.getDrawContext().getCanvas().drawPath(((PaintHandle) path).path, paint(color, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style));
    }

    /** drawRect(brush, topLeft, size, alpha, style): mask 2 topLeft, 4 size, 8 alpha, 16 style at default. */
    static void drawRectWith(CanvasDrawer scope, BrushPaint brush, long topLeft, long size, float alpha, Object style, int mask) {
        long color = colorOf(brush);
        if (color == ColorValue.UNSPECIFIED) {
            return;
        }
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = PackedOffset.minus(scope.getSize(), topLeft);
        }
        float x = PackedOffset.x(topLeft);
        float y = PackedOffset.y(topLeft);
        Canvas canvas = scope.getDrawContext().getCanvas();
        canvas.drawRect(x, y, x + PackedOffset.x(size), y + PackedOffset.y(size),
                paint(color, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style));
    }

    /** drawCircle(color, radius, center, style): mask 2 radius, 4 center, 16 style at default. */
    static void drawCircleWith(CanvasDrawer scope, long color, float radius, long center, Object style, int mask) {
        long size = scope.getSize();
        if ((mask & 2) != 0) {
            radius = Math.min(PackedOffset.x(size), PackedOffset.y(size)) / 2f;
        }
        if ((mask & 4) != 0) {
            center = PackedOffset.of(PackedOffset.x(size) / 2f, PackedOffset.y(size) / 2f);
        }
        scope.getDrawContext().getCanvas().drawCircle(PackedOffset.x(center), PackedOffset.y(center), radius,
                paint(color, 1f, (mask & 16) != 0 ? null : style));
    }
}
