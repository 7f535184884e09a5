package unnamed;

/** Rounded shapes (RoundedCornerShapeKt). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
