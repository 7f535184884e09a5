package unnamed;

/** Something invoked with a coroutine scope and one argument. */
public interface ScopedInvoker {
    Object invokeWith(ScopeContext scope, Object argument);
}
