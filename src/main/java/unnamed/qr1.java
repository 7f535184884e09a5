package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (kotlinx Dispatchers.Main) under its short name. */
public final class qr1 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private qr1() {
    }
}
