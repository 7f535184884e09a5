package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only state flow (kotlinx StateFlow); {@link Indicator} is the mutable one. */
public interface StateFlow2 extends StateFlow<Object> {
    // Restated so that javac sees one collect for Flow's and SharedFlow's declarations.
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
