package unnamed;

/**
 * A float value that animates towards targets (Animatable<Float>). Animations here jump to their
 * target: the end state is what the callers rely on.
 */
public final class FloatAnimation {
    public final StateValueHolder value;

    public FloatAnimation(float initial) {
        this.value = StateHolders.newStateHolder(initial);
    }


    /** Suspending animateTo: sets the target and returns Unit. */
    public static Object animateTo(FloatAnimation animation, float target, MotionSpec spec, Object continuation) {
        animation.value.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
