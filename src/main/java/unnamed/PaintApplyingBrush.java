package unnamed;

/** A brush. */
public abstract class PaintApplyingBrush extends Brush {
    /** Sets the paint up to paint with this brush over an area of size (packed floats). */
    public abstract void applyTo(android.graphics.Paint paint, long size, float alpha);
}
