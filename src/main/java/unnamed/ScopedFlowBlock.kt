package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The coroutine body started for one upstream value of a [StreamConfig2]: runs its transform on that value. */
class ScopedFlowBlock(
    private val owner: StreamConfig2,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.transform(collector, value)
    }
}
