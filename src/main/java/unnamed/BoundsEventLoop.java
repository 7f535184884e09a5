package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Tells accessibility services that a compose view's content moved or changed
 * (boundsUpdatesEventLoop): while the loop runs, changes noted since the last report are sent as
 * one content-changed event, at most every 100 ms, when an accessibility service is on.
 */
public final class BoundsEventLoop {
    private static final long MIN_INTERVAL_MS = 100;
    private final View view;
    private final Runnable send = this::send;
    private boolean running;
    private boolean pending;
    private long lastSent;

    public BoundsEventLoop(View view) {
        this.view = view;
    }

    /** Notes a change; it is reported once the interval since the last report has passed. */
    public void notifyChanged() {
        if (!running || pending) {
            return;
        }
        pending = true;
        view.postDelayed(send, Math.max(0, lastSent + MIN_INTERVAL_MS - SystemClock.uptimeMillis()));
    }

    private void send() {
        pending = false;
        lastSent = SystemClock.uptimeMillis();
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager != null && manager.isEnabled() && view.isAttachedToWindow()) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    /**
     * Runs the loop until the calling coroutine is cancelled. The continuation is typed Object so
     * that Kotlin callers, which pass their own state machine, see a plain method.
     */
    @SuppressWarnings("unchecked")
    public Object await(Object continuation) {
        CancellableContinuationImpl<Object> waiter = new CancellableContinuationImpl<>(
                IntrinsicsKt.intercepted((Continuation<Object>) continuation), 1);
        waiter.initCancellability();
        running = true;
        waiter.invokeOnCancellation(cause -> {
            running = false;
            pending = false;
            view.removeCallbacks(send);
            return kotlin.Unit.INSTANCE;
        });
        return waiter.getResult();
    }
}
