package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher handshakes run on: the IO pool, since they block on the network. */
public final class BackgroundScheduler {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private BackgroundScheduler() {
    }
}
