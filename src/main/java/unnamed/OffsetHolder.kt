package unnamed

/** Holds a packed offset (floats, x high) a gesture found; starts unspecified (NaN, NaN). */
class OffsetHolder {
    @JvmField var packedOffset: Long = 0x7fc000007fc00000L
}
