package unnamed;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * A dispatcher that posts to an Android Handler (kotlinx-coroutines-android's HandlerDispatcher).
 * immediate runs blocks at once when already on the handler's thread.
 */
public final class HandlerWrapper extends MainDispatcher {
    public final Handler handler;
    public final HandlerWrapper immediate;
    private final HandlerDispatcher dispatcher;

    public HandlerWrapper(Handler handler) {
        this(handler, HandlerDispatcherKt.from(handler, null));
    }

    HandlerWrapper(Handler handler, HandlerDispatcher dispatcher) {
        this.handler = handler;
        this.dispatcher = dispatcher;
        MainCoroutineDispatcher direct = dispatcher.getImmediate();
        this.immediate = direct == dispatcher ? this : new HandlerWrapper(handler, (HandlerDispatcher) direct);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
