package unnamed

/** A pointer event as a scrollable sees it: its changes and its type (12 is a scroll). */
class GestureEvent(@JvmField val changes: List<Any?>, @JvmField val type: Int)
