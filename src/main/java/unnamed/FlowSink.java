package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** The collector a flow emits into (kotlinx FlowCollector). */
public interface FlowSink extends FlowCollector<Object> {
}
