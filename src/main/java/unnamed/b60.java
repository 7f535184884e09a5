package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine continuation: the real {@link kotlin.coroutines.Continuation}, under the short name
 * the state machines use for their completion. Every {@link BaseContinuationImpl} is one; {@link #of}
 * makes any other continuation (such as one the coroutine library passes in) usable as one.
 */
public interface b60<T> extends Continuation<T> {
    /** continuation itself when it is a b60, else a b60 that hands context and results through to it. */
    static <T> b60<T> of(Continuation<T> continuation) {
        if (continuation instanceof b60) {
            return (b60<T>) continuation;
        }
        return new b60<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }

            @Override
            public String toString() {
                return continuation.toString();
            }
        };
    }
}
