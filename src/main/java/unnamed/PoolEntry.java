package unnamed;

/** An entry kept in an object pool for reuse. */
public final class PoolEntry {
}
