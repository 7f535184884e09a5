package unnamed;

/** The linear easing (LinearEasing): the value moves at a constant rate. */
public final class LinearInterpolators {
    public static final EasingCurve Linear = fraction -> fraction;

    private LinearInterpolators() {
    }
}
