package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The transform of a combine: emits the latest values of all combined flows as one list. */
class ArrayTransform(private val arity: Int, private val completion: Any?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(values.toList())
    }
}
