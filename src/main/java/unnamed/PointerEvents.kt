package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

/** Whether no pointer of the event is down any more (every change released). */
fun allPointersUp(event: PointerEvent): Boolean = event.changes.all { !it.pressed }
