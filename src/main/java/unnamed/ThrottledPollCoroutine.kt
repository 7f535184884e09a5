/*
 * Follows one pointer from its first press until it is released, moves past the slop, disappears
 * or reaches the deadline. While it does, the pressed flag is set, and the highlight flag too for
 * long presses. The callback fires according to the press kind, and both flags are cleared in
 * finally even if the coroutine is cancelled.
 */
package unnamed

import android.os.SystemClock

// Long presses fire once held past the timeout; plain presses fire on release before it.
internal suspend fun FlowScope.awaitPress(
    isLongPress: Boolean,
    haptics: FrameSink,
    pressedState: BooleanState,
    highlightState: BooleanState,
    onTrigger: ReadableValue<() -> Unit>
) {
    val down = awaitFirstPress()
    val downPosition = down.position
    val downTime = SystemClock.elapsedRealtime()
    try {
        pressedState.value = true
        if (isLongPress) {
            highlightState.value = true
            haptics.onResult(0)
        }
        // A plain press must be released within 1500 ms. After that the loop ends with releaseTime
        // still 0, so nothing fires.
        val timeout = if (isLongPress) 700L else 1500L
        val slop = configuration.touchSlop * 3.0f
        val deadline = downTime + timeout
        var moved = false
        var releaseTime = 0L
        while (true) {
            // Clamped so that a late pass waits zero rather than a negative time.
            val remaining = (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            // A timeout or a missing change ends the loop with releaseTime left at 0.
            val event = awaitWithTimeout(remaining) { awaitEvent() } ?: break
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) {
                releaseTime = SystemClock.elapsedRealtime()
                break
            }
            // Moving too far from the initial position cancels the press
            if (PackedOffset.distance(PackedOffset.minus(change.position, downPosition)) > slop) {
                moved = true
                break
            }
        }
        highlightState.value = false
        pressedState.value = false
        val endTime = if (releaseTime <= 0L) SystemClock.elapsedRealtime() else releaseTime
        // Example: down at 1000 and released at 1500 is 500 ms, under 700, so the long press does
        // not fire. If it is held to the deadline, endTime is at least 1700 and the press counts.
        val heldLongEnough = !moved && endTime - downTime >= timeout
        if (!moved) {
            if (!isLongPress) {
                if (releaseTime > 0L) {
                    onTrigger.value()
                }
            } else if (heldLongEnough) {
                onTrigger.value()
            }
        }
        if (isLongPress) {
            // One code is sent for a completed long press and another for a cancelled or short
            // one.
            haptics.onResult(if (heldLongEnough && !moved) 16 else 17)
        }
    } finally {
        highlightState.value = false
        pressedState.value = false
    }
}
