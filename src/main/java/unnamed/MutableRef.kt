package unnamed

/** A mutable reference captured by a block (Ref.ObjectRef). */
class MutableRef(@JvmField var value: Any?)
