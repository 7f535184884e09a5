package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope whose context is an {@link ExecutionContext}. */
public interface ContextOwner extends CoroutineScope {
    @Override
    ExecutionContext getCoroutineContext();
}
