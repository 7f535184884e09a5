package unnamed;

/** The job a suspended flow collection keeps across its suspension (see SuspendWrapper). */
public interface lh {
}
