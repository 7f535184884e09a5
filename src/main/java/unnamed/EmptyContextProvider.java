/*
 * Singleton ContextOwner whose coroutine context is always EmptyExecutionContext.INSTANCE.
 */
package unnamed;

public final class EmptyContextProvider implements ContextOwner {
    public static final EmptyContextProvider INSTANCE = new EmptyContextProvider();

    public EmptyContextProvider() {
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return EmptyExecutionContext.INSTANCE;
    }
}
