package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx Dispatchers: W is Dispatchers.Default. */
public final class DefaultDispatcherShortcut {
    public static final CoroutineDispatcher W = Dispatchers.getDefault();

    private DefaultDispatcherShortcut() {
    }
}
