package unnamed;

/**
 * A plain object used as a lock; the kind tells the places that use one apart.
 */
public final class LockHandle {
    public final byte kind;

    public LockHandle(byte kind) {
        this.kind = kind;
    }
}
