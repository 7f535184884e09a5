package unnamed;

/** How text is painted (TextForegroundStyle): a() its colour, b() its brush or null, c() its alpha. */
public class SpanForegroundStyle {
    public final long color;
    public final PaintApplyingBrush brush;
    public final float alpha;

    public SpanForegroundStyle(long color, PaintApplyingBrush brush, float alpha) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
    }

    public long a() {
        return color;
    }

    public PaintApplyingBrush b() {
        return brush;
    }

    public float c() {
        return alpha;
    }
}
