package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One step of an animate-as-state loop (see [IteratorCollector]): animates [animatable] to [target]
 * with the spec [specState] holds now, then calls the finished listener [listenerState] holds,
 * if any, with the value reached. A target the value already has starts nothing. A spec that is
 * not a tween sets the value at once.
 */
class SuspendBlock<T>(
    private val target: T,
    private val animatable: CollectorOptions,
    private val specState: BooleanState,
    private val listenerState: BooleanState,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val to = (target as Number).toFloat()
        if (to == animatable.get()) return
        val spec = specState.value as? TweenAnimation
        if (spec != null) animatable.animate(to, spec) else animatable.setValue(to)
        (listenerState.value as ((Any?) -> Unit)?)?.invoke(animatable.get())
    }
}
