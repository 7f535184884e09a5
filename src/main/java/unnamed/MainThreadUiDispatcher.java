package unnamed;

import android.os.Handler;
import android.view.Choreographer;

/** The UI-thread dispatcher ({@link ChoreographerContext}): g0 the companion, f0 the frame clock. */
public final class MainThreadUiDispatcher extends ChoreographerContext {
    public static final Object g0 = Companion;
    public final FrameClocks f0 = frameClock;

    public MainThreadUiDispatcher(Choreographer choreographer, Handler handler) {
        super(choreographer, handler);
    }
}
