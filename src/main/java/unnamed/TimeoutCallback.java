package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The coroutine a block runs in under a timeout (like kotlinx TimeoutCoroutine): when the
 * scheduled timer fires (run), it is cancelled with a {@link CancellationWithState} naming itself,
 * so the caller can tell its own timeout from an outer one.
 */
public final class TimeoutCallback<T> extends ScopeCoroutine<T> implements Runnable {
    public final long time;
    public final Continuation<T> parentContinuation;
    public final CoroutineContext scopeContext;

    public TimeoutCallback(long time, Continuation<? super T> continuation) {
        super(continuation.getContext(), continuation);
        this.time = time;
        this.parentContinuation = (Continuation<T>) continuation;
        this.scopeContext = getContext();
    }

    @Override
    public void run() {
        cancelCoroutine(new CancellationWithState("Timed out waiting for " + time + " ms", this));
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + time + ")";
    }
}
