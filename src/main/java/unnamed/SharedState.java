package unnamed;

/** A process-wide object made on first use by the hash iterators. */
public final class SharedState {
    public static SharedState instance;
    public final byte kind;

    public SharedState(byte kind) {
        this.kind = kind;
    }
}
