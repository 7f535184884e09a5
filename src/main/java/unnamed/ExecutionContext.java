package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context (kotlin CoroutineContext); {@link WrappedCoroutineContext} wraps any real one as this type. */
public interface ExecutionContext extends CoroutineContext {
}
