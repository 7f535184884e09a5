package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ActionHandler {
   /**
    * Runs with the collector, resuming the given continuation.
    */
   suspend fun run(collector: FlowCollector<Any?>)
}
