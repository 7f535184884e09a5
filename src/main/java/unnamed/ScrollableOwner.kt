package unnamed

/** Something that scrolls (a scrollable's session): scrollLogic moves it. */
interface ScrollableOwner {
    /**
     * The scrolling of one scrollable. scroll runs a block with the scroll scope at a priority,
     * fling runs a fling at a velocity, both with an explicit continuation; scrollBy scrolls at
     * once by a packed offset and gives what was consumed.
     */
    interface Logic {
        fun scroll(priority: InputPriority, block: OffsetScrollBlock, continuation: CoroutineContinuation): Any?

        fun fling(velocity: Long, isMouseWheel: Boolean, continuation: CoroutineContinuation): Any?

        fun scrollBy(offset: Long): Long
    }

    val scrollLogic: Logic
}
