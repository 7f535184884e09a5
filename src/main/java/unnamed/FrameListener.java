package unnamed;

/**
 * Listener whose callbacks do nothing by default.
 */
public interface FrameListener extends Observer, EventSource {
    /**
     * Implementers override only the callbacks they need; the rest stay no-ops.
     */
    @Override
    default void onFrame(long frameTimeNanos) {
    }

    default void onSource(DurationSource event) {
    }
}
