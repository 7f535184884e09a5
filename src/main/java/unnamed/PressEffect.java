package unnamed;

/**
 * How a clickable shows a press (a ripple indication): bounded to the node or a circle of radius
 * dp, in color (unspecified means the local colours decide).
 */
public final class PressEffect {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public PressEffect(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PressEffect)) {
            return false;
        }
        PressEffect e = (PressEffect) other;
        return e.bounded == bounded && Float.compare(e.radius, radius) == 0 && e.color == color;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(bounded) * 31 + Float.hashCode(radius)) * 31 + Long.hashCode(color);
    }
}
