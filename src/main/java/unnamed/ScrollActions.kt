package unnamed

/** Scroll actions of a scrollable. */
object ScrollActions {
    /** Scrolls by the packed offset at once; gives the consumed part as a PackedOffset. */
    @JvmStatic
    fun scrollBy(logic: ScrollableOwner.Logic, offset: Long, continuation: CoroutineContinuation): Any? =
        PackedOffset(logic.scrollBy(offset))
}
