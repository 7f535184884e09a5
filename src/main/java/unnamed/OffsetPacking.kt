package unnamed

/** Packs two floats into a long: x in the high, y in the low 32 bits. */
object OffsetPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
