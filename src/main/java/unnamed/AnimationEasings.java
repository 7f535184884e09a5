package unnamed;

/** Easings of animations: fade is the standard one (FastOutSlowIn). */
public final class AnimationEasings {
    public static final EasingCurve fade = new EnterEasing.Bezier(0.4f, 0f, 0.2f, 1f);

    private AnimationEasings() {
    }
}
