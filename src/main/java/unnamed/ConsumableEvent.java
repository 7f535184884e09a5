package unnamed;

/** An event passed along a focus search, which a node on the way may have consumed. */
public interface ConsumableEvent {
    boolean isConsumed();
}
