package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits each value downstream paired with its index (withIndex); counter holds the next index. */
class CountingCollector(
    private val counter: SocketStateMachine,
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val index = counter.count++
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        downstream.emit(DelayedValue(index, value))
    }
}
