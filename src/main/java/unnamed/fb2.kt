package unnamed

/** A pass of a pointer event (PointerEventPass) under its short name. */
enum class fb2 { Initial, Main, Final }
