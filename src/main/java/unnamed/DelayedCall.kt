/*
 * Holds an action, a listener and a timing; run passes the listener and timing.c to action.call.
 */
package unnamed

class DelayedCall(
    private val action: ComposableFunction,
    private val listener: Listener,
    private val timing: PointerEventChange,
) {
    suspend fun run() {
        val eta = timing.c
        action.call(listener, eta)
    }
}
