package unnamed;

/**
 * A merged callback picked by kind. Kind 13 belongs to a LifecycleBinder: what it is given goes
 * on to the binder's view callback.
 */
public final class LifecycleCallback implements Callback0 {
    public final Object target;
    public final byte kind;

    public LifecycleCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 13) {
            return ((LifecycleBinder) target).registry.invoke(value);
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
