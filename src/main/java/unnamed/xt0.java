package unnamed;

/** The scope a suspended flow collection keeps across its suspension (see SuspendWrapper). */
public interface xt0 {
}
