package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context (kotlin EmptyCoroutineContext) as an {@link ExecutionContext}. */
public final class EmptyExecutionContext {
    public static final d70 INSTANCE = new d70(EmptyCoroutineContext.INSTANCE);

    private EmptyExecutionContext() {
    }
}
