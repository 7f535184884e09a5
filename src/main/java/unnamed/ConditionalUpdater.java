/*
 * Forwards each transition to the listener only while the registry's current reference holds this
 * very updater, so an updater that has been replaced stops reporting.
 */
package unnamed;

public final class ConditionalUpdater {
    public final UpdaterRegistry stateRef;
    public final TransitionListener listener;

    public ConditionalUpdater(UpdaterRegistry stateRef, TransitionListener listener) {
        this.stateRef = stateRef;
        this.listener = listener;
    }

    public final void notifyTransition(TransitionState from, TransitionState to) {
        // Only the currently registered updater forwards transitions
        if (ObjectsUtil.areEqual((ConditionalUpdater) this.stateRef.current.get(), this)) {
            this.listener.onTransition(from, to);
        }
    }
}
