package unnamed;

/** Makes enter and exit transitions: scale in, fade in, fade out. */
public final class Transitions {
    private Transitions() {
    }

    /** Scales in from initialScale about the centre. */
    public static EnterAnimation scaleIn(float initialScale, Object animationSpec) {
        return new EnterAnimation(new TransitionInfo(null, null, null, new ScaleInfo(initialScale, Origins.CENTER, animationSpec), null, 0));
    }

    /** Fades in from alpha 0; bit 2 of defaults leaves it so. */
    public static EnterAnimation fadeIn(Object animationSpec, int defaults) {
        return new EnterAnimation(new TransitionInfo(new Fade(0f, (AnimationSpec) animationSpec), null, null, null, null, 0));
    }

    /** Fades out to alpha 0. */
    public static ExitAnimation fadeOut(Object animationSpec, int defaults) {
        return new ExitAnimation(new TransitionInfo(new Fade(0f, (AnimationSpec) animationSpec), null, null, null, null, 0));
    }
}
