package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The frame clock of a coroutine context: frame callbacks come from the main thread's
 * Choreographer. The suspending awaitFrame is in FrameClocks.kt.
 */
public final class FrameClocks extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<FrameClocks> KEY = new CoroutineContext.Key<FrameClocks>() {
    };
    public static final FrameClocks DEFAULT = new FrameClocks(Looper.getMainLooper());

    private final Handler handler;

    public FrameClocks(Looper looper) {
        super(KEY);
        this.handler = new Handler(looper);
    }

    /** The clock of context, or the main-thread clock when it has none. */
    public static FrameClocks of(CoroutineContext context) {
        FrameClocks clock = context.get(KEY);
        return clock != null ? clock : DEFAULT;
    }

    /** Runs callback on the next frame. */
    public void post(Choreographer.FrameCallback callback) {
        handler.post(() -> Choreographer.getInstance().postFrameCallback(callback));
    }

    public void remove(Choreographer.FrameCallback callback) {
        handler.post(() -> Choreographer.getInstance().removeFrameCallback(callback));
    }
}
