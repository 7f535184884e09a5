package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context. */
public final class EmptyTaskContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyTaskContext() {
    }
}
