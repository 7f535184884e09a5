package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The stop half of runStreamService, as a coroutine block: stops the stream and waits (at most
 * five seconds) until the controller reports Idle.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ConnectionWaitCoroutine(stream: StreamController, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    stream.stop()
    withTimeoutOrNull(5000L) { stream.stats.first { (it as StreamState).status == ConnectionStatus.Idle } }
}
