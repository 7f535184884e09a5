package unnamed

/**
 * Takes part in nested scrolling (NestedScrollConnection): it may consume scroll deltas and
 * fling velocities (packed floats, x high) before and after the child. The flings take their
 * continuation explicitly and give a PackedVelocity (or the suspension marker).
 */
interface Extras {
    fun onPreScroll(source: Int, available: Long): Long

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long

    fun onPreFling(available: Long, continuation: CoroutineContinuation): Any?

    fun onPostFling(consumed: Long, available: Long, continuation: CoroutineContinuation): Any?
}
