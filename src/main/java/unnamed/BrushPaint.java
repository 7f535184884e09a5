package unnamed;

/** A brush draw calls take (a solid colour or shader brush); see {@link BrushBase}. */
public abstract class BrushPaint extends Brush {
}
