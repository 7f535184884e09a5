package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that brings the pending content into view: it moves the animated value to
 * the offset that shows the content (at once) and then clears the node's animation flags.
 */
public final class FlingAnimation implements Function2<Object, Object, Object> {
    public final ScrollFlingBehavior behavior;
    public final AnimatableState state;
    public final ColorConfig easing;
    public final long initialOffset;

    public FlingAnimation(ScrollFlingBehavior behavior, AnimatableState state, ColorConfig easing, long initialOffset, Object continuation) {
        this.behavior = behavior;
        this.state = state;
        this.easing = easing;
        this.initialOffset = initialOffset;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        behavior.isAnimationRunning = true;
        try {
            state.value = behavior.computeOffsetToSnap(easing, initialOffset);
        } finally {
            behavior.isAnimationRunning = false;
            behavior.hasPendingAnimation = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
