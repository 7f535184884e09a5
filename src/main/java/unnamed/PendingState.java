package unnamed;

/** A state in which something is still in progress (not yet completed or failed). */
public interface PendingState {
}
