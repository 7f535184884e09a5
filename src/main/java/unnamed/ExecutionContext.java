package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context (kotlin CoroutineContext); {@link d70} wraps any real one as this type. */
public interface ExecutionContext extends CoroutineContext {
}
