/*
 * Each invocation suspends on the wrapped handler's execute call and does nothing more.
 */
package unnamed

class FlowCollectCoroutine(val id: Handler2) {

    suspend operator fun invoke() {
        id.execute()
    }
}
