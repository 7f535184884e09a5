package unnamed;

/** Animation specs: tween(duration, mask, easing) and spring(damping, stiffness, threshold, mask). */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** tween: mask bit 2 leaves the delay at 0, bit 4 the easing at FastOutSlowIn. */
    public static TweenAnimation tween(int durationMillis, int mask, Object easing) {
        return new TweenAnimation(durationMillis, 0, (mask & 4) != 0 ? AnimationEasings.fade : easing);
    }

    public static SpringConfig spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return BundleFactory.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
