package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A mutable state flow: h is compareAndSet, j sets update when the value is
 * expect (always when expect is null). Every {@link Indicator} is one.
 */
public interface CompareAndSetStateFlow extends MutableStateFlow<Object> {
    // Restated so that javac sees one collect for Flow's and SharedFlow's declarations.
    @Override
    Object collect(FlowCollector collector, Continuation continuation);

    default boolean h(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    default boolean j(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
