package unnamed

/** An earlier point of a pointer change: its scroll delta (packed floats) and time. */
class HistoricalPoint(@JvmField val scrollDelta: Long, @JvmField val uptimeMillis: Long)
