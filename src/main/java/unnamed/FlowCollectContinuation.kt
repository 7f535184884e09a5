/*
 * Reports, for every Initial-pass pointer event, whether allPointersUp is false.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

fun pressTrackingBlock(listener: PressedStateSink): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // The loop never ends by itself; it stops only when the scope is cancelled.
        listener.update(!allPointersUp(event))
    }
}
