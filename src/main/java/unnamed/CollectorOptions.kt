package unnamed

import kotlin.coroutines.coroutineContext

/**
 * A float that animates towards targets (an Animatable of Float), as the HUD's status face uses it
 * for its shake and pulse. get() reads the current value (compositions that read it recompose on
 * change), setValue jumps there, animate runs a tween frame by frame.
 */
class CollectorOptions(initial: Float) {
    private val state = ValueState(initial)

    fun get(): Float = state.getValue() as Float

    fun setValue(value: Float) {
        state.setValue(value)
    }

    /** Moves from the current value to target over the tween's duration, after its delay, with its easing. */
    suspend fun animate(target: Float, spec: TweenAnimation) {
        val start = get()
        val easing = spec.easing as? EasingCurve ?: AnimationEasings.fade
        val clock = FrameClocks.of(coroutineContext)
        var firstFrame = -1L
        while (true) {
            val now = clock.awaitFrame { it }
            if (firstFrame < 0) firstFrame = now
            val elapsedMs = (now - firstFrame) / 1_000_000L - spec.delayMillis
            val fraction = if (spec.durationMillis <= 0) 1f else (elapsedMs.toFloat() / spec.durationMillis).coerceIn(0f, 1f)
            setValue(start + (target - start) * easing.apply(fraction))
            if (fraction >= 1f) return
        }
    }
}
