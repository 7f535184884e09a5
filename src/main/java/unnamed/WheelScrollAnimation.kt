package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.copy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

// The pieces of the smooth mouse-wheel scroll that animateValueBlock runs: wheel steps arrive in
// a ScrollContext, and the ScrollAnimator moves the scrollable by them, at once or animated.

/** One wheel step: its delta in pixels, and whether it is applied at once rather than animated. */
class ScrollStatus(val delta: Float, val isStable: Boolean)

/** The wheel steps waiting to be applied to one scrollable. */
class ScrollContext {
    val pending = Channel<ScrollStatus>(Channel.UNLIMITED)
}

/** Moves a scrollable by wheel steps through its scroll scope. */
class ScrollAnimator {
    /** Scrolls by delta through the scope's nested-scroll dispatch (user input); returns what was consumed. */
    fun dispatchScroll(scope: ScrollLogicScope, delta: Float): Float {
        val logic = scope.a
        return logic.h(logic.f(logic.d(logic.k_2, logic.f(logic.i(delta)), 1)))
    }

    /** Adds every step already waiting to target; status becomes the last one. True if there was any. */
    fun takePending(status: Ref.ObjectRef<ScrollStatus>, target: Ref.FloatRef, context: ScrollContext): Boolean {
        var any = false
        while (true) {
            val step = context.pending.tryReceive().getOrNull() ?: return any
            target.element += step.delta
            status.element = step
            any = true
        }
    }

    /**
     * Records that the state reached the target, then waits up to timeoutMillis for more steps.
     * True when steps arrived (target moved), false when the wait ran out.
     */
    suspend fun awaitRetarget(
        status: Ref.ObjectRef<ScrollStatus>,
        target: Ref.FloatRef,
        context: ScrollContext,
        animationState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
        timeoutMillis: Long,
    ): Boolean {
        animationState.element = animationState.element.copy(value = target.element)
        if (takePending(status, target, context)) return true
        if (timeoutMillis <= 0L) return false
        val step = withTimeoutOrNull(timeoutMillis) { context.pending.receive() } ?: return false
        target.element += step.delta
        status.element = step
        takePending(status, target, context)
        return true
    }
}

/** Checked on each animation frame: takes steps that arrived meanwhile and then asks for another round. */
class RetargetCheck(
    private val animator: ScrollAnimator,
    private val status: Ref.ObjectRef<ScrollStatus>,
    private val target: Ref.FloatRef,
    private val context: ScrollContext,
    private val keepGoing: Ref.BooleanRef,
    val kind: Byte,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val moved = animator.takePending(status, target, context)
        if (moved) keepGoing.element = true
        return moved
    }
}

/** The per-frame block of the wheel animation: scrolls by the frame's change and stops when the target moved. */
class AnimationFrameCallback(
    private val previous: Ref.FloatRef,
    private val animator: ScrollAnimator,
    private val scope: ScrollLogicScope,
    private val retargetCheck: RetargetCheck,
    val kind: Byte,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        animator.dispatchScroll(scope, frame.value - previous.element)
        previous.element = frame.value
        // The next round starts from where this frame left the state.
        if (retargetCheck()) frame.cancelAnimation()
    }
}

/** Easing curves under their short names: b is linear. */
object zl0 {
    @JvmField val b: Easing = LinearEasing
}
