/*
 * Runs an animation along one axis: it takes the component of available on the current
 * orientation, runs AnimationLambda toward it in the fling configuration's coroutine context, and
 * stores the reversed amount consumed back into result.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun CoroutineContextRef.animateValue(
    input: AnimationInput,
    result: LongHolder,
    available: Long,
) {
    AnimationState2(this, input).let { qu ->
      val c = flingConfig
      val l = result.value
      val target = reverse(if (orientation == Orientation.Horizontal) MathUtils.getX(available) else MathUtils.getY(available))
      val consumed: Float = withContext(c.context, AnimationLambda(target, c, qu, null))
      // The consumed value is passed through reverse again, as target was.
      val e = reverse(consumed)

      result.value = if (orientation == Orientation.Horizontal) {
        MathUtils.copy(l, e, 0.0F, 2)
      } else {
        MathUtils.copy(l, 0.0F, e, 1)
      }
    }
}
