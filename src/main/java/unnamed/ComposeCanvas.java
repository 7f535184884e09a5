package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

/** A canvas (Compose's Canvas over an Android one). */
public final class ComposeCanvas {
    public final Canvas canvas;

    public ComposeCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Fills path with paint. */
    public void f(Path path, e paint) {
        canvas.drawPath(path, paint.paint);
    }

    /** Clips to a rectangle; op 0 is difference, 1 intersect. */
    public void g(float left, float top, float right, float bottom, int op) {
        if (op == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    public void i() {
        canvas.restore();
    }

    public void l() {
        canvas.save();
    }

    /** Clips to rect. */
    public static void k(ComposeCanvas canvas, FloatRect rect) {
        canvas.g(rect.a, rect.b, rect.c, rect.d, 1);
    }
}
