package unnamed;

/** A node that other nodes can delegate to (DelegatableNode). */
public interface EventSource {
    /** The density or view configuration the node works with changed. */
    default void onContextChanged() {
    }
}
