package unnamed

/**
 * Scrolling driven by discrete deltas (the mouse wheel): contextRef is the scrollable's logic,
 * trackers estimate the velocity on each axis, onVelocity hears it once a batch of deltas is
 * applied.
 */
abstract class CoordinatesHolder(
    @JvmField val contextRef: CoroutineContextRef,
    @JvmField val onVelocity: HolderOptions,
    @JvmField val density: HolderContext,
) {
    /** The velocity trackers of the two axes. */
    class Trackers {
        @JvmField val width: Any = AxisTracker()
        @JvmField val height: Any = AxisTracker()
    }

    @JvmField val trackers = Trackers()

    /** Reports deltas as consumed even when none was queued. */
    @JvmField var alwaysConsume = false

    /** Where applied deltas go: the scroll distance taken of each. */
    @JvmField var scrollBy: (Float) -> Float = { 0f }

    suspend fun runUpdate(block: DeltaApplyBlock) {
        block.invoke()
    }
}
