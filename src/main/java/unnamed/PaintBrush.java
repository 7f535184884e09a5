package unnamed;

/** The solid colour a shape is painted with. */
public final class PaintBrush extends Brush {
    public final long color;

    public PaintBrush(long color) {
        this.color = color;
    }
}
