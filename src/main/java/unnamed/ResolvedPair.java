package unnamed;

/** A value that animates towards a target (a deferred animation's State); getValue reads the current one. */
public interface ResolvedPair {
    Object getValue();
}
