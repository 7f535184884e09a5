package unnamed;

/** Runs an animation of a float state to its target; the value is set to the target at once and the frame block told. */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    public static Object animateTo(FloatAnimator state, float target, Object spec, Callback0 block) {
        state.snapTo(target);
        block.invoke(target);
        return kotlin.Unit.INSTANCE;
    }
}
