package unnamed;

/** The type of a holder of state for an owner. */
public interface lb2 {
}
