package unnamed;

import android.graphics.Paint;

/**
 * A paint as draw scopes configure it: style 0 fill, 1 stroke; stroke cap 0 butt, 1 round, 2
 * square; join 0 miter, 1 round, 2 bevel; filter quality 0 none, else bitmap filtering.
 */
public final class PaintHolder extends PaintWrapper {
    public final Object paint;

    public PaintHolder(Paint paint) {
        super(paint);
        this.paint = paint;
    }

    public void setFilterQuality(int quality) {
        paint().setFilterBitmap(quality != 0);
    }

    public void setStyle(int style) {
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(float width) {
        paint().setStrokeWidth(width);
    }

    public int getStrokeCap() {
        Paint.Cap cap = paint().getStrokeCap();
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public void setStrokeCap(int cap) {
        paint().setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    public int getStrokeJoin() {
        Paint.Join join = paint().getStrokeJoin();
        return join == Paint.Join.ROUND ? 1 : join == Paint.Join.BEVEL ? 2 : 0;
    }

    public void setStrokeJoin(int join) {
        paint().setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }
}
