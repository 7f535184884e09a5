package unnamed;

import kotlin.Unit;

/**
 * An animatable float (Animatable&lt;Float&gt;): its value is observable state. Animations jump to
 * their target, so the end state is reached as soon as they start.
 */
public final class FloatAnimator {
    public final StateValueHolder value;
    public float targetValue;

    public FloatAnimator(float initialValue) {
        this.value = new StateValueHolder(initialValue, StatePolicy.DEFAULT);
        this.targetValue = initialValue;
    }

    public float getValue() {
        return ((Number) value.getValue()).floatValue();
    }

    public void snapTo(float target) {
        targetValue = target;
        value.setValue(target);
    }

    /** animateTo(target, spec): ends at target. */
    public static Object animateTo(FloatAnimator animator, float target, Object spec) {
        animator.snapTo(target);
        return Unit.INSTANCE;
    }

    /**
     * animate(...) in its continuation form: the animation is run to its target at once. The
     * continuation carries the animator.
     */
    public static Object animate(Object a, Object b, Object c, Object d, Object e, long startTime, Object continuation) {
        if (continuation instanceof FetchContinuation) {
            FloatAnimator animator = ((FetchContinuation) continuation).owner;
            if (animator != null) {
                animator.snapTo(animator.targetValue);
            }
        }
        return Unit.INSTANCE;
    }

    /** One decay step: offers delta to the scroll scope and returns what it consumed. */
    public float computeDecay(AnimationInput scope, float delta) {
        long consumed = scope.record(2, MathUtils.packFloats(0f, delta));
        return MathUtils.getY(consumed);
    }
}
