package unnamed;

/** The standard easing (FastOutSlowIn): quick to start, slowing into the target. */
public final class Interpolators {
    public static final EasingCurve Standard = AnimationEasings.fade;

    private Interpolators() {
    }
}
