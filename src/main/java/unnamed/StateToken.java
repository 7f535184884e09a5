package unnamed;

/** A token that must be present (non-null) for a state check to pass. */
public final class StateToken {
}
