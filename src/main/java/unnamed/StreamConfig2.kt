package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow ([ActionHandler]) built by transformLatest: each upstream value runs [transform] into the
 * downstream collector, cancelling the run for the previous value.
 */
interface StreamConfig2 : ActionHandler {
    val transform: suspend FlowCollector<Any?>.(Any?) -> Unit
}
