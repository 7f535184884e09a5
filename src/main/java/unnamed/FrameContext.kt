package unnamed

/** A suspending consumer of a list of pending ids. */
typealias FrameContext = suspend (List<Int>) -> Unit
