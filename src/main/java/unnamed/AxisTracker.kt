package unnamed

/**
 * Tracks the positions along one axis over time and estimates the velocity (VelocityTracker1D):
 * the slope of the last points within 100 ms, in units per second.
 */
class AxisTracker {
    private val values = FloatArray(20)
    private val times = LongArray(20)
    private var count = 0
    private var index = -1

    fun addPoint(value: Float, timeMillis: Long) {
        index = (index + 1) % values.size
        values[index] = value
        times[index] = timeMillis
        if (count < values.size) count++
    }

    /** Velocity per second, clamped to +-maximum; 0 with fewer than two recent points. */
    fun velocity(maximum: Float): Float {
        if (count < 2) return 0f
        val newest = times[index]
        var i = index
        var n = 0
        var oldestTime = newest
        var total = 0f
        while (n < count) {
            if (newest - times[i] > 100) break
            if (n > 0) total += values[(i + 1) % values.size]
            oldestTime = times[i]
            n++
            i = (i - 1 + values.size) % values.size
        }
        val span = newest - oldestTime
        if (n < 2 || span <= 0) return 0f
        // The points are deltas, so their sum over the time span is the speed.
        val v = total / span * 1000f
        return v.coerceIn(-maximum, maximum)
    }
}
