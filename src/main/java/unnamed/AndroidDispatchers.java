package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread dispatcher: posts to the main looper through an asynchronous handler. */
public final class AndroidDispatchers {
    public static final HandlerWrapper main = new HandlerWrapper(MainThreadHandler.createAsyncHandler(Looper.getMainLooper()));

    private AndroidDispatchers() {
    }
}
