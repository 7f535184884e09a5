package unnamed;

/**
 * Converts between dp, sp and pixels for a screen: 1 dp is getDensity() pixels, 1 sp is
 * getDensity() * getFontScale() pixels.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Pixels for dp, rounded; an infinite dp gives Integer.MAX_VALUE. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float spToPx(float sp) {
        return sp * getDensity() * getFontScale();
    }
}
