/*
 * Wraps each emitted value with this collector's index, sends it to the channel, then yields so
 * other coroutines can run.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class DelayedEmitter(
    val channel: Channel,
    val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val indexed = DelayedValue(index, value)
        channel.send(indexed)
        yield()
    }

}
