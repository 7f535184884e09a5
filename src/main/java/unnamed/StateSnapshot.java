package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot in the simple state model of this runtime: every state has one current value (no
 * isolated versions), and a snapshot only carries the read observer that is told of each state
 * read while it is current on a thread.
 */
public class StateSnapshot {
    static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();
    /** The snapshot current where no other has been entered. */
    static final StateSnapshot GLOBAL = new StateSnapshot(null, null);

    final Function1 observer;
    final Callback0 observerHandle;
    public boolean disposed;

    StateSnapshot(Function1 observer, Callback0 observerHandle) {
        this.observer = observer;
        this.observerHandle = observerHandle;
    }

    /** The read observer this snapshot was taken with, or null. */
    public Callback0 readObserver() {
        return observerHandle;
    }

    /** A snapshot that tells readObserver, and then this snapshot's observer, of each read. */
    public StateSnapshot takeNestedSnapshot(Callback0 readObserver) {
        return new StateSnapshot(merge(readObserver, observer), readObserver);
    }

    /** Makes this snapshot current on this thread; returns the one it replaces. */
    public StateSnapshot enter() {
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void restoreCurrent(StateSnapshot previous) {
        CURRENT.set(previous);
    }

    public void dispose() {
        disposed = true;
    }

    static StateSnapshot current() {
        StateSnapshot snapshot = CURRENT.get();
        return snapshot != null ? snapshot : GLOBAL;
    }

    /** Enters a snapshot that adds observer to the current one's; returns the one it replaces. */
    static StateSnapshot enterObserving(Function1 observer) {
        return new StateSnapshot(merge(observer, current().observer), null).enter();
    }

    static Function1 merge(Function1 first, Function1 second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return state -> {
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
        };
    }

    /** Tells the current snapshot's observer that state was read. */
    static void notifyRead(Object state) {
        StateSnapshot snapshot = CURRENT.get();
        if (snapshot != null && snapshot.observer != null) {
            snapshot.observer.invoke(state);
        }
    }
}
