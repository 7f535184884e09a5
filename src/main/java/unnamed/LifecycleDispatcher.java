package unnamed;

import java.util.ArrayList;

/** Sends lifecycle events to its observers and keeps the state they lead to (a lifecycle registry). */
public final class LifecycleDispatcher {
    public final ArrayList<Callback0> observers = new ArrayList<>();
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;

    public void handleEvent(LifecycleEvent event) {
        currentState = event.targetState();
        for (Callback0 observer : new ArrayList<>(observers)) {
            observer.invoke(event);
        }
    }
}
