package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Collector whose behaviour depends on [kind]:
 * 0 writes the result of the stored function into a state when `true` is emitted,
 * 1 passes values on once the predicate has failed for one of them,
 * any other kind emits through [wrapper] inside [context].
 */
class RetryingCollector(
    val context: Any?,
    val scope: Any?,
    val wrapper: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    constructor(collector: FlowCollector<*>, context: CoroutineContext) :
        this(context, contextElementsOf(context), CollectorWrapper(collector), 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val booleanValue = value as Boolean
                val pair = scope as StatePair
                (context as WritableState).value = if (booleanValue) {
                    ((wrapper as BooleanState).value as (Any?, Any?) -> Any?)
                        .invoke(pair.primary(), pair.secondary.value) as Boolean
                } else {
                    // Emitting false writes false without calling the stored function.
                    false
                }
            }
            1 -> {
                val downstream = scope as FlowCollector<Any?>
                val passing = context as BooleanBox
                // Once one value has failed the predicate, every later value is passed on without
                // testing it.
                if (passing.value) {
                    downstream.emit(value)
                    return
                }
                // Values that satisfy the predicate before the first failure are dropped. The
                // first failing value sets the flag and is itself emitted.
                if (!((wrapper as SuspendPredicate).invoke(value) as Boolean)) {
                    passing.value = true
                    downstream.emit(value)
                }
            }
            else -> emitInContext(context as CoroutineContext, value, scope, wrapper as CollectorWrapper)
        }
    }
}
