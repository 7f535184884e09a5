package unnamed;

/** A value kept per thread. */
public final class ThreadLocalSlot extends ThreadLocal<Object> {
    public final byte kind;

    public ThreadLocalSlot(byte kind) {
        this.kind = kind;
    }
}
