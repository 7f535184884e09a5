package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine continuation: the real {@link kotlin.coroutines.Continuation}, under the short name
 * the state machines use for their completion. Every {@link BaseContinuationImpl} is one; {@link #of}
 * makes any other continuation (such as one the coroutine library passes in) usable as one.
 */
public interface CompletionContinuation<T> extends Continuation<T> {
    /** continuation itself when it is a CompletionContinuation, else a CompletionContinuation that hands context and results through to it. */
    static <T> CompletionContinuation<T> of(Continuation<T> continuation) {
        if (continuation instanceof CompletionContinuation) {
            return (CompletionContinuation<T>) continuation;
        }
        return new CompletionContinuation<T>() {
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
