package unnamed

/** Drains what a channel holds right now (kind 1: tryReceive until empty). */
class SequenceBuilder(@JvmField val channel: Channel, @JvmField val kind: Int)
