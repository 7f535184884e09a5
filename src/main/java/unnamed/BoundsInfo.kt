package unnamed

/** A queued scroll delta (size: packed floats, x high) with its time; immediate marks a last point. */
class BoundsInfo(@JvmField val size: Long, @JvmField val timestamp: Long, @JvmField val immediate: Boolean) {
    /** This delta and a later one added up, with the later time. */
    fun merge(other: BoundsInfo): BoundsInfo {
        val x = Float.fromBits((size shr 32).toInt()) + Float.fromBits((other.size shr 32).toInt())
        val y = Float.fromBits(size.toInt()) + Float.fromBits(other.size.toInt())
        return BoundsInfo(OffsetPacking.pack(x, y), other.timestamp, immediate || other.immediate)
    }
}
