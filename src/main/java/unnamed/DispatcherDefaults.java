package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared coroutine dispatchers under the names some callers read: INSTANCE is Dispatchers.IO, DEFAULT the default pool. */
public final class DispatcherDefaults {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;

    private DispatcherDefaults() {
    }
}
