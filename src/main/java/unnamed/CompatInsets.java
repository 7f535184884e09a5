package unnamed;

/** Insets taken over from the platform's android.graphics.Insets. */
public final class CompatInsets extends Insets {
    public CompatInsets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public static CompatInsets toCompatInsets(android.graphics.Insets insets) {
        return new CompatInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
