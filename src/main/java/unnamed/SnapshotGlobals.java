package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The global side of the state model: states written since the last notification, the observers
 * told of each write at once, and the apply observers told of the whole set when
 * {@link #sendApplyNotifications()} runs.
 */
public final class SnapshotGlobals {
    public static final Object lock = new Object();

    private static Set<Object> changed = newSet();
    private static final CopyOnWriteArrayList<Function1> writeObservers = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<Function2> applyObservers = new CopyOnWriteArrayList<>();

    private SnapshotGlobals() {
    }

    private static Set<Object> newSet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /** Records a write to state; safe from any thread. */
    static void recordWrite(Object state) {
        synchronized (lock) {
            changed.add(state);
        }
        for (Function1 observer : writeObservers) {
            observer.invoke(state);
        }
    }

    /** observer(state) runs on the writing thread after every write. */
    public static Runnable registerWriteObserver(Function1 observer) {
        writeObservers.add(observer);
        return () -> writeObservers.remove(observer);
    }

    /** observer(changedStates, snapshot) runs on each sendApplyNotifications with writes pending. */
    public static Runnable registerApplyObserver(Function2 observer) {
        applyObservers.add(observer);
        return () -> applyObservers.remove(observer);
    }

    /** Hands the states written since the last call to the apply observers. */
    public static void sendApplyNotifications() {
        Set<Object> states;
        synchronized (lock) {
            if (changed.isEmpty()) {
                return;
            }
            states = changed;
            changed = newSet();
        }
        Set<Object> view = Collections.unmodifiableSet(states);
        for (Function2 observer : applyObservers) {
            observer.invoke(view, StateSnapshot.GLOBAL);
        }
    }
}
