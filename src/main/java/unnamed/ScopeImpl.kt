package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector a flow { } block emits into: checks that every emission comes from the
 * coroutine that collects the flow, and refuses emissions after [releaseIntercepted].
 */
class ScopeImpl<T>(private val collector: FlowCollector<T>, private val collectContext: CoroutineContext) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow emission after the flow block has completed" }
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected. Use channelFlow to emit concurrently."
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
