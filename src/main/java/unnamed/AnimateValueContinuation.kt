/*
 * Moves a scroll position toward a target that may change while it runs. Each round measures the
 * gap between the target and the shared animationState. A small gap, or a stable status, is
 * dispatched whole. A larger gap gets one maxStep jump, and the rest is animated by a tween. After
 * that, awaitRetarget or the RetargetCheck can request another round with the newest target.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

fun animateValueBlock(
    target: Ref.FloatRef,
    animationState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    status: Ref.ObjectRef<ScrollStatus>,
    maxStep: Float,
    animator: ScrollAnimator,
    pixelsPerMillisecond: Float,
    context: ScrollContext,
): suspend ScrollLogicScope.() -> Unit = {
    // Set again by the retarget check or the wait below to run another round
    val keepGoing = Ref.BooleanRef()
    keepGoing.element = true
    while (keepGoing.element) {
        keepGoing.element = false
        val progressDiff = target.element - animationState.element.value
        if (status.element.isStable || abs(progressDiff) < maxStep) {
            // Close enough or settled: jump straight to the target
            animator.dispatchScroll(this, progressDiff)
            keepGoing.element = animator.awaitRetarget(status, target, context, animationState, 50L)
        } else {
            // Move one step at once, then animate the rest
            val step = sign(progressDiff) * maxStep
            animator.dispatchScroll(this, step)
            // The jump skips animateTo, so the state is advanced by hand; otherwise the tween
            // would start from the old position and scroll the step twice.
            animationState.element = animationState.element.copy(value = animationState.element.value + step)
            // The duration is the remaining gap over the speed, capped at 100 ms. For example, a
            // gap of 100 with maxStep 10 leaves 90, and at 2 px/ms that gives 45 ms.
            val duration = (abs(target.element - animationState.element.value) / pixelsPerMillisecond)
                .roundToInt()
                .coerceAtMost(100)
            val current = animationState.element
            val end = target.element
            val retargetCheck = RetargetCheck(animator, status, target, context, keepGoing, 4.toByte())
            val previous = Ref.FloatRef()
            // Holds the start value for the frame callback.
            previous.element = current.value
            current.animateTo(
                end,
                tween(durationMillis = duration, easing = zl0.b),
                block = AnimationFrameCallback(previous, animator, this, retargetCheck, 5.toByte())
            )
            // This wait runs only if the retarget check did not already ask for another round.
            if (!keepGoing.element) {
                keepGoing.element = animator.awaitRetarget(status, target, context, animationState, 50L - duration)
            }
        }
    }
}
