package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle of one owner (LifecycleRegistry): it holds the current state and brings every
 * observer to it one event at a time, so an observer added late still sees ON_CREATE, ON_START, ...
 */
public final class LifecycleTracker {
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;
    public final LifecycleOwner owner;
    private final LinkedHashMap<ResultCallback, LifecycleStage> observers = new LinkedHashMap<>();
    private boolean syncing;
    private boolean syncAgain;

    public LifecycleTracker(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final LifecycleStage getCurrentState() {
        return currentState;
    }

    public final void addObserver(ResultCallback observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, currentState == LifecycleStage.DESTROYED ? LifecycleStage.DESTROYED : LifecycleStage.INITIALIZED);
        sync();
    }

    /** addObserver under its short name. */
    public final void a(ResultCallback observer) {
        addObserver(observer);
    }

    public final void removeObserver(ResultCallback observer) {
        observers.remove(observer);
    }

    public final void handleEvent(LifecycleEvent event) {
        setCurrentState(event.targetState());
    }

    public final void setCurrentState(LifecycleStage state) {
        if (currentState == state) {
            return;
        }
        if (currentState == LifecycleStage.INITIALIZED && state == LifecycleStage.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        currentState = state;
        sync();
        if (state == LifecycleStage.DESTROYED) {
            observers.clear();
        }
    }

    // Observers may add or remove observers or move the state while they are called, so the walk
    // runs over a copy and repeats until every observer has reached the current state.
    private void sync() {
        if (syncing) {
            syncAgain = true;
            return;
        }
        syncing = true;
        try {
            do {
                syncAgain = false;
                ArrayList<Map.Entry<ResultCallback, LifecycleStage>> entries = new ArrayList<>(observers.entrySet());
                // Going down, the newest observer hears the event first (androidx's backward pass).
                if (!entries.isEmpty() && entries.get(0).getValue().compareTo(currentState) > 0) {
                    java.util.Collections.reverse(entries);
                }
                for (Map.Entry<ResultCallback, LifecycleStage> entry : entries) {
                    ResultCallback observer = entry.getKey();
                    LifecycleStage state = entry.getValue();
                    while (observers.containsKey(observer) && state != currentState) {
                        LifecycleEvent event = state.compareTo(currentState) < 0 ? LifecycleEvent.upFrom(state) : LifecycleEvent.downFrom(state);
                        if (event == null) {
                            break;
                        }
                        state = event.targetState();
                        observers.put(observer, state);
                        observer.onResult(owner, event);
                    }
                }
            } while (syncAgain);
        } finally {
            syncing = false;
        }
    }
}
