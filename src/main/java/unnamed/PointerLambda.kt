package unnamed

/**
 * A merged pointer block picked by kind. Kind 25 looks at a change for movement: a moved pointer
 * leaves its delta in dragOffset; the change is given back.
 */
class PointerLambda(@JvmField val dragOffset: OffsetHolder, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        check(kind == 25) { "unknown kind $kind" }
        val change = p1 as? PointerInputChange ?: return null
        val delta = PackedOffset.minus(change.position, change.previousPosition)
        if (delta != 0L) dragOffset.packedOffset = delta
        return change
    }
}
