/*
 * Wraps n in a PackedPosition and hands it, with the given scope, to the owner's onPosition
 * callback.
 */
package unnamed

class DelayedEmitCoroutine(val owner: PositionCallbackOwner, val n: Long) {
    suspend operator fun invoke(scope: TaskScope) {
        val callback = owner.onPosition
        val position = PackedPosition(n)
        callback.invoke(scope, position)
    }
}
