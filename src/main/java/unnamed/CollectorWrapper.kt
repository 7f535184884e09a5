package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Emits each value it is called with into the wrapped collector. */
class CollectorWrapper(collector: FlowCollector<*>) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val collector = collector as FlowCollector<Any?>

    override suspend fun invoke(value: Any?) = collector.emit(value)
}

/** The number of thread-context elements in context, which an emission in that context restores. */
fun contextElementsOf(context: CoroutineContext): Any? =
    context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

/** Emits value through emit while running in context (the collector's own context). */
suspend fun emitInContext(context: CoroutineContext, value: Any?, elements: Any?, emit: CollectorWrapper) {
    withContext(context) { emit(value) }
}
