/*
 * An action handler whose run is picked by kind. Kind 0 runs a block over an array of handlers
 * inside a scope coroutine tied to the caller's continuation. Kind 1 emits its source as the
 * single value. Kind 2 runs a wrapped operator through a counting collector. Any other kind
 * invokes a suspend lambda with a scope built from the collector and the current context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class FlowOperator(
    val source: Any?,
    val kind: Byte
) : ActionHandler {

    override suspend fun run(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> {
                val flows = source as Array<ActionHandler>
                val arrayFactory = HandlerArray(flows, 0)
                val transform = ArrayTransform(3, null, 0)
                // runs the block over all handlers in a scope coroutine started on this continuation
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val block = MultiFlowBlock(flows, arrayFactory, transform, collector, null)
                    val scopeCoroutine = FlowScopeCoroutine(continuation, continuation.context)
                    UndispatchedStarter.start(scopeCoroutine, true, scopeCoroutine, block)
                }
            }
            1.toByte() -> {
                collector.emit(source)
            }
            // collects the wrapped operator through a counting collector
            2.toByte() -> {
                val operator = source as FlowOperator
                operator.run(CountingCollector(SocketStateMachine(), collector, 1))
            }
            else -> {
                val scope = ScopeImpl(collector, coroutineContext)
                try {
                    (source as suspend (ScopeImpl<Any?>) -> Unit)
                        .invoke(scope)
                } finally {
                    // The release sits in finally, so the scope is cleaned up even when the lambda
                    // throws or is cancelled.
                    scope.releaseIntercepted()
                }
            }
        }
    }
}
