package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Calls to suspend blocks held in their raw JVM form (a FunctionN whose last argument is the
 * continuation), made from Kotlin suspend code.
 */

/** Runs a two-argument suspend block kept as a three-argument function. */
suspend fun ComposableFunction.call(first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(first, second, continuation) }

/** kotlinx withContext for a raw suspend block of the scope (Function2 of scope and continuation). */
@Suppress("UNCHECKED_CAST")
suspend fun withRawContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
