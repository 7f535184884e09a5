package unnamed

/** Iterators of sequences built by blocks. */
object Iterators {
    @JvmStatic
    fun collect(block: DrainBlock): Iterator<Any?> = block.drain().iterator()
}
