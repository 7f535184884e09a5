package unnamed;

/** The session cache of a TLS connection state (no members are used through this type). */
public interface CacheStore {
}
