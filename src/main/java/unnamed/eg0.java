package unnamed;

/** A solid brush under its short name. */
public class eg0 extends Brush {
    public final long color;

    public eg0(long color) {
        this.color = color;
    }
}
