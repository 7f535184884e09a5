package unnamed;

/** A value a lambda writes through (Ref.ObjectRef): W is the value. */
public final class mk2<T> {
    public T W;

    public mk2() {
    }

    public mk2(byte kind) {
    }
}
