/*
 * Lifecycle listener with default behavior. Context changes and restarts both call onStopped,
 * destruction does nothing, and muting defaults to false.
 */
package unnamed;

public interface ScreenLifecycle extends EventSource {
    @Override // unnamed.EventSource
    default void onContextChanged() {
        onStopped();
    }

    default boolean isMuted() {
        return false;
    }

    default void onRestart() {
        onStopped();
    }

    /**
     * Returns the TimingConstants default unless an implementation overrides it.
     */
    default long getDefaultDuration() {
        int i = TimingConstants.initFlag;
        return TimingConstants.defaultDuration;
    }

    default void onDestroyed() {
    }

    void onEvent(FlowResult flowResult, SuspendStage suspendStage, long j);

    void onStopped();
}
