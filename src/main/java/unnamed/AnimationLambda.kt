package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The fling of a scrollable, run in its fling context: the velocity is turned into a distance
 * (velocity times the friction factor) and scrolled at once. Returns the velocity left over: 0 when
 * all of the distance was taken, the velocity when an edge stopped it.
 */
class AnimationLambda(
    val velocity: Float,
    val config: CoroutineContextRef.FlingConfig,
    val scope: AnimationState2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Float {
    override suspend fun invoke(p1: CoroutineScope): Float {
        val distance = velocity * config.friction
        val consumed = scope.consume(distance)
        return if (Math.abs(distance - consumed) > 0.5f) velocity else 0f
    }
}
