package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A mutable state flow: a kotlinx MutableStateFlow that also takes the conditional writes the code
 * makes with an expected value first, where a null expectation writes unconditionally.
 */
public class Indicator implements MutableStateFlow<Object>, StateFlow2, CompareAndSetStateFlow {
    private final MutableStateFlow<Object> state;

    public Indicator(Object initialValue) {
        this.state = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** Sets update if the value is expect (always when expect is null); true if it was written. */
    public boolean updateState(Object expect, Object update) {
        if (expect == null) {
            state.setValue(update);
            return true;
        }
        return state.compareAndSet(expect, update);
    }

    public boolean setValue(Object expect, Object update) {
        return updateState(expect, update);
    }

    public boolean set(Object expect, Object update) {
        return updateState(expect, update);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return state.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return state.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        state.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "Indicator(" + state.getValue() + ")";
    }
}
