package unnamed

suspend fun FlowScope.detectPointerGesture(
    timeoutMs: Long,
    dragOffset: OffsetHolder,
): GestureResult {
    // Null when no event arrives before timeoutMs.
    val firstEvent = awaitTimeout(timeoutMs, PointerLambda(dragOffset, 25)) as PointerInputChange?
    // The packed offset counts only when it is not the unspecified sentinel.
    if (firstEvent != null && (dragOffset.packedOffset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        return GestureResult.Drag
    }
    // On timeout or an unspecified offset, a released change is consumed and yields Up. Anything
    // else yields Cancel.
    val event = CollectionHelpers.select(pointerNode.currentEvent.changes) as PointerInputChange
    return if (PointerChangeChecks.isReleased(event)) {
        event.consumeAll()
        GestureResult.Up
    } else {
        GestureResult.Cancel
    }
}

suspend fun FlowScope.awaitPointerTimeout(firstUp: PointerInputChange): PointerInputChange {
    // A second press only counts once at least 40 ms have passed since the first release.
    val deadline = firstUp.uptimeMillis + 40L
    var changed: PointerInputChange
    // Earlier events are skipped. The first at or after the deadline is returned.
    do {
        changed = await() as PointerInputChange
    } while (changed.uptimeMillis < deadline)
    return changed
}
