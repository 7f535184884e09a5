package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context (kotlin EmptyCoroutineContext) as an {@link ExecutionContext}. */
public final class EmptyExecutionContext {
    public static final WrappedCoroutineContext INSTANCE = new WrappedCoroutineContext(EmptyCoroutineContext.INSTANCE);

    private EmptyExecutionContext() {
    }
}
