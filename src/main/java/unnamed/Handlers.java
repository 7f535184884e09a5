package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Handler helpers (HandlerCompat). */
public final class Handlers {
    private Handlers() {
    }

    /** A handler whose messages are not held back by sync barriers. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
