/*
 * Runs submitted work on the next draw of the activity's decor view. execute stores the action and
 * either forces a redraw or schedules a DeferredTaskRunnable on the animation timer. onDraw runs
 * the stored action once. When the activity's executor queue reports finished, or ten seconds pass
 * with nothing left to run, it posts run, which removes this draw listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import app.brix.MainActivity;

import java.util.concurrent.Executor;

public final class PostDrawRunner implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Holds only one action: a second execute call before the next draw replaces one that has not
     * run yet.
     */
    public Runnable pendingAction;

    /**
     * True while this object is registered as a draw listener, so attachToView does not add it
     * twice.
     */
    public boolean drawPending;

    public final MainActivity activity;
    /**
     * Fixed at construction time. After this moment, a draw with no pending action ends the
     * listening.
     */
    public final long deadline = SystemClock.uptimeMillis() + 10_000L;

    public PostDrawRunner(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final void attachToView(View view) {
        if (!drawPending) {
            drawPending = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void onDraw() {
        Runnable action = pendingAction;
        if (action != null) {
            action.run();
            pendingAction = null;
            ExecutorQueue queue = (ExecutorQueue) activity.executorQueue.getValue();
            boolean continueAnimation;
            synchronized (queue.lock) {
                continueAnimation = queue.finished;
            }
            if (continueAnimation) {
                drawPending = false;
                // The listener is removed in a later posted run, because the platform forbids
                // removing an OnDrawListener while onDraw is being dispatched.
                activity.getWindow().getDecorView().post(this);
            }
        } else {
            if (SystemClock.uptimeMillis() > deadline) {
                drawPending = false;
                activity.getWindow().getDecorView().post(this);
            }
        }
    }

    @Override
    public final void run() {
        ViewTreeObserver ob = activity.getWindow().getDecorView().getViewTreeObserver();
        ob.removeOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        pendingAction = runnable;
        boolean isOnMainThread = Objects.areEqual(Looper.myLooper(), Looper.getMainLooper());
        View decorView = activity.getWindow().getDecorView();
        // When already listening, a redraw is enough. invalidate is only allowed on the main
        // thread, so other threads use postInvalidate.
        if (drawPending) {
            if (isOnMainThread) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new DeferredTaskRunnable(this, (byte) 8));
        }
    }
}
