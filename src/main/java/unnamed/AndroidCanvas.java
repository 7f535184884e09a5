package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;

/** A platform canvas as Compose's Canvas (AndroidCanvas). */
public final class AndroidCanvas implements CanvasWrapper, DrawCanvas {
    public Canvas canvas;

    public AndroidCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    private static Paint p(PaintHolder paint) {
        return (Paint) paint.paint;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void enableZ() {
        if (Build.VERSION.SDK_INT >= 29) {
            canvas.enableZ();
        }
    }

    @Override
    public void disableZ() {
        if (Build.VERSION.SDK_INT >= 29) {
            canvas.disableZ();
        }
    }

    @Override
    public void clipPath(PathWrapper path) {
        canvas.clipPath(path.path);
    }

    @Override
    public void clipRect(RectF rect) {
        canvas.clipRect(rect);
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, p(paint));
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        canvas.drawRect(left, top, right, bottom, p(paint));
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, p(paint));
    }

    @Override
    public void drawLine(long start, long end, PaintHolder paint) {
        canvas.drawLine(PackedOffset.x(start), PackedOffset.y(start), PackedOffset.x(end), PackedOffset.y(end), p(paint));
    }

    @Override
    public void drawCircle(float radius, long center, PaintHolder paint) {
        canvas.drawCircle(PackedOffset.x(center), PackedOffset.y(center), radius, p(paint));
    }

    @Override
    public void drawPath(DrawPath path, PaintHolder paint) {
        canvas.drawPath(path.asAndroidPath(), p(paint));
    }

    @Override
    public void drawImage(ImageSource image, long topLeft, PaintHolder paint) {
        canvas.drawBitmap(image.bitmap, PackedOffset.x(topLeft), PackedOffset.y(topLeft), p(paint));
    }

    @Override
    public void drawImageRect(ImageSource image, long srcOffset, long srcSize, long dstOffset, PaintHolder paint) {
        int sx = PackedOffset.intX(srcOffset);
        int sy = PackedOffset.intY(srcOffset);
        int w = PackedOffset.intX(srcSize);
        int h = PackedOffset.intY(srcSize);
        int dx = PackedOffset.intX(dstOffset);
        int dy = PackedOffset.intY(dstOffset);
        canvas.drawBitmap(image.bitmap, new Rect(sx, sy, sx + w, sy + h), new Rect(dx, dy, dx + w, dy + h), p(paint));
    }
}
