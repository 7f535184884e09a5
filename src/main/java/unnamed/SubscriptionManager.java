package unnamed;

/**
 * Tracks which state reads belong to which observed target, so a later write can reach the
 * targets that read the state. runAndWatch asks it for the read observer of a target, prepares
 * the target before a run and commits after it.
 */
public abstract class SubscriptionManager {
    /** The observer that records a state read for target. */
    public abstract Callback0 readObserverFor(Object target);

    /** Called before target's block runs: its old reads are about to be replaced. */
    public abstract void prepare(Object target);

    /** Called after a block ran: the reads it recorded take effect. */
    public abstract void commit();
}
