package unnamed;

/** An offset that springs back: its animation state is animated back to 0. */
public final class OffsetAnimation {
    public final FloatAnimator animationState;

    public OffsetAnimation(FloatAnimator animationState) {
        this.animationState = animationState;
    }
}
