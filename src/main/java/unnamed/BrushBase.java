package unnamed;

/** A brush that sets itself up on a paint: colour or shader, scaled by an alpha, for an area size. */
public abstract class BrushBase extends BrushPaint {
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
