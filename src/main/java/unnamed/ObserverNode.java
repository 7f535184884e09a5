package unnamed;

/**
 * A node that caches work built from observed state (ObserverModifierNode). onRestart is called
 * when a state read during {@link ObserverNodes#observeReads} has changed; the others follow the
 * node's life (reset for reuse, cancel, pause, stop, dispose).
 */
public interface ObserverNode {
    /** The observed reads changed: what was built from them is stale. */
    void onRestart();

    void onCancel();

    void onPause();

    void onStop();

    void onDispose();
}
