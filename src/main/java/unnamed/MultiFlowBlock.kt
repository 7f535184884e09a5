package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The body of a combine: collects every flow in its own coroutine, and once each has produced a
 * value, passes a fresh array of the latest values to transform after every change. Ends when all
 * flows have completed.
 */
class MultiFlowBlock(
    private val flows: Array<ActionHandler>,
    private val arrayFactory: () -> Array<Any?>,
    private val transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val size = flows.size
        if (size == 0) return
        val unset = Any()
        val latest = arrayOfNulls<Any?>(size).also { it.fill(unset) }
        var missing = size
        val updates = ResultChannel(size)
        val remaining = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch { runParallelTask(flows, i, remaining, updates) }
        }
        for (update in updates) {
            val indexed = update as DelayedValue
            if (latest[indexed.index] === unset) missing--
            latest[indexed.index] = indexed.value
            if (missing == 0) {
                val values = arrayFactory()
                latest.copyInto(values)
                transform(collector, values)
            }
        }
    }
}
