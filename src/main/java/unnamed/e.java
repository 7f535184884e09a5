package unnamed;

import android.graphics.Paint;

/** A paint under its short name: g sets its colour (a packed ColorValue). a is a shared one. */
public final class e {
    public static final e a = new e();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void g(long color) {
        paint.setColor(ColorValue.toArgb(color));
    }
}
