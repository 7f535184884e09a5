package unnamed;

/** What an effect of the given kind returns: the object it set up, kept for its disposal. */
public final class DisposeHandle {
    public final Object target;
    public final byte kind;

    public DisposeHandle(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
