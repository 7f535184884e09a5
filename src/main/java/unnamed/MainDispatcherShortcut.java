package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (kotlinx Dispatchers.Main). */
public final class MainDispatcherShortcut {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private MainDispatcherShortcut() {
    }
}
