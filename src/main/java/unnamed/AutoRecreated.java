package unnamed;

/**
 * The class the saved-state registry records for automatic recreation; it is built again by
 * name through this no-argument constructor.
 */
public final class AutoRecreated {
    public AutoRecreated() {
    }
}
