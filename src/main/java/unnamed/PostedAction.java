package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Work posted to a view's handler, by kind: 0 runs a function of no arguments; 7 registers a
 * composition with its view's lifecycle (done on the view's own thread).
 */
public final class PostedAction implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PostedAction(Object first, byte kind) {
        this(first, null, kind);
    }

    public PostedAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ComposeViewDisposer disposer = (ComposeViewDisposer) first;
            LifecycleTracker lifecycle = (LifecycleTracker) second;
            if (!disposer.disposed && disposer.lifecycle == null) {
                disposer.lifecycle = lifecycle;
                lifecycle.addObserver(disposer);
            }
            return;
        }
        ((Function0<?>) first).invoke();
    }
}
