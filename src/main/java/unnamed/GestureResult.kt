package unnamed

/** How a pointer gesture ended: a drag started, the pointer went up, or it was cancelled. */
enum class GestureResult { Drag, Up, Cancel }
