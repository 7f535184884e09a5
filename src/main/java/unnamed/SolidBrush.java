package unnamed;

/** A solid brush under its short name. */
public class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
