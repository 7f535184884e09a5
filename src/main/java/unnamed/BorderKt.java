package unnamed;

/** Borders (BorderKt). */
public final class BorderKt {
    private BorderKt() {
    }

    public static Stroke borderStroke(float width, long color) {
        return new Stroke(width, color);
    }
}
