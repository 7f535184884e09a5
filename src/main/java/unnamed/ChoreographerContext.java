package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher of a Looper thread that UI work runs on (AndroidUiDispatcher): it posts work to
 * the thread's handler, and carries the thread's frame clock, which plus() adds to it.
 */
public class ChoreographerContext extends CoroutineDispatcher {
    public static final Object Companion = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameClocks frameClock;

    public ChoreographerContext(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new FrameClocks(handler.getLooper());
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    /** This dispatcher with the frame clock added. */
    public ExecutionContext plus(FrameClocks clock) {
        return WrappedCoroutineContext.of(plus((CoroutineContext) clock));
    }
}
