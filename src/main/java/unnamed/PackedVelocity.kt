package unnamed

/** A velocity as packed floats (x high, y low), in pixels per second (Velocity). */
class PackedVelocity(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun plus(a: Long, b: Long): Long = OffsetPacking.pack(x(a) + x(b), y(a) + y(b))

        @JvmStatic
        fun minus(a: Long, b: Long): Long = OffsetPacking.pack(x(a) - x(b), y(a) - y(b))

        private fun x(v: Long) = Float.fromBits((v shr 32).toInt())

        private fun y(v: Long) = Float.fromBits(v.toInt())
    }

    override fun equals(other: Any?) = other is PackedVelocity && other.packedValue == packedValue

    override fun hashCode() = packedValue.hashCode()
}
