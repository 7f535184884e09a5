package unnamed;

/** The listener chain of a TLS connection state (no members are used through this type). */
public interface Chain {
}
