package unnamed;

/** Base of a function reference; the same as {@link BaseFunction}. */
public abstract class ComposableBase extends BaseFunction {
    public ComposableBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public ComposableBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
