package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Finds the dispatcher a lifecycle-bound block runs on: the dispatcher of its coroutine context. */
public final class PausingDispatcher {
    private PausingDispatcher() {
    }

    public static Object run(CoroutineContext context) {
        return context.get(ContinuationInterceptor.Key);
    }
}
