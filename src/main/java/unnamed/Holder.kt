package unnamed

/**
 * The scrolling of one scrollable (ScrollingLogic): perform applies as much of an available
 * delta (a packed offset, x high and y low float bits) as scrollBy takes along the axis and
 * returns what is left; dispatcher shares deltas with nested scrolling parents.
 */
open class Holder(
    @JvmField val dispatcher: Dispatcher,
    @JvmField val vertical: Boolean,
    private val scrollBy: (Float) -> Float,
) {
    /** Offers deltas to the parents before (pre) and after (post) this scrollable takes its part. */
    interface Dispatcher {
        fun dispatchPre(available: PackedValue): PackedValue

        fun dispatchPost(consumed: PackedValue, available: PackedValue): PackedValue
    }

    suspend fun perform(available: PackedValue): PackedValue {
        val x = Float.fromBits((available.packed shr 32).toInt())
        val y = Float.fromBits(available.packed.toInt())
        val delta = if (vertical) y else x
        val left = delta - scrollBy(delta)
        val packedLeft = if (vertical) pack(0f, left) else pack(left, 0f)
        return PackedValue(packedLeft)
    }

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
