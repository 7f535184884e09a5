package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope (kotlinx CoroutineScope) whose context is read through g(). */
public interface WrappedContextScope extends CoroutineScope {
    WrappedCoroutineContext g();

    @Override
    default CoroutineContext getCoroutineContext() {
        return g().context;
    }
}
