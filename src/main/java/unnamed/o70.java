package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope (kotlinx CoroutineScope) whose context is read through g(). */
public interface o70 extends CoroutineScope {
    d70 g();

    @Override
    default CoroutineContext getCoroutineContext() {
        return g().context;
    }
}
