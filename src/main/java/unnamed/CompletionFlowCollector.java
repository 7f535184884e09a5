package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector (kotlinx FlowCollector) written as f(value, continuation). */
public interface CompletionFlowCollector extends FlowCollector<Object> {
    Object f(Object value, CompletionContinuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return f(value, continuation instanceof CompletionContinuation ? (CompletionContinuation) continuation : new CompletionContinuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        });
    }
}
