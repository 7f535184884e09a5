package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared dispatchers: INSTANCE and defaultDispatcher are the default pool, instance is kotlinx Dispatchers.IO. */
public final class IoDispatcher {
    public static final DefaultDispatcher INSTANCE = DefaultDispatcher.INSTANCE;
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
