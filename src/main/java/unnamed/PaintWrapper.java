package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

/**
 * A paint (Compose's Paint over android.graphics.Paint): colour as a packed ColorValue, alpha
 * 0..1, shader, colour filter and blend mode (Compose's numbering: 3 is SrcOver).
 */
public class PaintWrapper {
    public final Object nativePaint;
    public Object shader;
    public ColorFilter colorFilter;
    public int blendMode = 3;

    public PaintWrapper(Paint paint) {
        this.nativePaint = paint;
    }

    final Paint paint() {
        return (Paint) nativePaint;
    }

    public void setAlpha(float alpha) {
        paint().setAlpha(Math.round(alpha * 255f));
    }

    public void setColor(long color) {
        paint().setColor(ColorValue.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint().setShader(shader);
    }

    public void setColorFilter(ColorFilter filter) {
        this.colorFilter = filter;
        paint().setColorFilter(filter == null ? null : filter.nativeFilter);
    }

    public void setBlendMode(int mode) {
        this.blendMode = mode;
        if (Build.VERSION.SDK_INT >= 29) {
            paint().setBlendMode(toBlendMode(mode));
        } else {
            paint().setXfermode(new PorterDuffXfermode(toPorterDuff(mode)));
        }
    }

    private static BlendMode toBlendMode(int mode) {
        switch (mode) {
            case 0: return BlendMode.CLEAR;
            case 1: return BlendMode.SRC;
            case 2: return BlendMode.DST;
            case 4: return BlendMode.DST_OVER;
            case 5: return BlendMode.SRC_IN;
            case 6: return BlendMode.DST_IN;
            case 7: return BlendMode.SRC_OUT;
            case 8: return BlendMode.DST_OUT;
            case 9: return BlendMode.SRC_ATOP;
            case 10: return BlendMode.DST_ATOP;
            case 11: return BlendMode.XOR;
            case 12: return BlendMode.PLUS;
            case 13: return BlendMode.MODULATE;
            case 14: return BlendMode.SCREEN;
            default: return BlendMode.SRC_OVER;
        }
    }

    private static PorterDuff.Mode toPorterDuff(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
