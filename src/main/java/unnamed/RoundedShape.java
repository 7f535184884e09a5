package unnamed;

/** A rectangle with all corners rounded by the same radius in dp (RoundedCornerShape). */
public final class RoundedShape implements Shape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    @Override
    public ComposableLambdasKt createOutline(long size, Object layoutDirection, Object density) {
        float width = PackedOffset.x(size);
        float height = PackedOffset.y(size);
        float r = Math.min(((Density) density).toPx(radius), Math.min(width, height) / 2f);
        return new RoundedOutline(0f, 0f, width, height, Math.max(0f, r));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedShape && ((RoundedShape) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}
