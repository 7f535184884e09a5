package unnamed;

/** A colour as four float components, red, green, blue and alpha, each 0..1. */
public final class Rgba {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public Rgba(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
