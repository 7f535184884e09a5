package unnamed;

/** The collector a suspended flow collection keeps across its suspension (see SuspendWrapper). */
public interface dy1 {
}
