package unnamed;

import java.util.List;

/**
 * Tells waiting callers how emoji loading ended (load state 1 loaded, 2 failed), on the main
 * thread: a waiting state pair (see MultiTypeWrapper.createAsyncResult) turns true once loaded.
 */
public final class CallbackDispatcher implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable error;

    public CallbackDispatcher(List callbacks, int loadState, Throwable error) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        if (loadState != 1) {
            return;
        }
        for (Object callback : callbacks) {
            if (callback instanceof ResourcePair) {
                ((ResourcePair) callback).first.setValue(Boolean.TRUE);
            }
        }
    }
}
