package unnamed

/** A pointer event (PointerEvent) under its short name: a the changes, c the type (2 release). */
class db2(@JvmField val a: List<PointerEventChange>, @JvmField val c: Int)
