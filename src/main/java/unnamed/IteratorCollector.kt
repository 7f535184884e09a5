package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Receives values from [flow] and launches a [SuspendBlock] for each of them. When a newer
 * value is already waiting in [flow], that value is used in place of the received one.
 */
class IteratorCollector<T>(
    private val flow: Channel<T>,
    private val options: CollectorOptions,
    private val firstState: BooleanState,
    private val secondState: BooleanState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            val latest = flow.tryReceive().getOrNull() ?: value
            // Takes at most one more waiting value. If there is one, it replaces the value just
            // received, so the older value never gets a block.
            scope.launch(block = SuspendBlock(latest, options, firstState, secondState))
        }
    }
}
