package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector (kotlinx FlowCollector) written as f(value, continuation). */
public interface bt0 extends FlowCollector<Object> {
    Object f(Object value, b60 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return f(value, continuation instanceof b60 ? (b60) continuation : new b60() {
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
