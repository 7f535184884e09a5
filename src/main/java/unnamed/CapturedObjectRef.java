package unnamed;

/** A value a lambda writes through (Ref.ObjectRef): W is the value. */
public final class CapturedObjectRef<T> {
    public T W;

    public CapturedObjectRef() {
    }

    public CapturedObjectRef(byte kind) {
    }
}
