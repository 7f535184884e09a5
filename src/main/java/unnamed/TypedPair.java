package unnamed;

/** A saver made of two functions: save turns a value into a saveable form, restore turns it back. */
public final class TypedPair {
    public final SuspendFunction2 save;
    public final Callback0 restore;
    /** restore under the name a restore function reads it by. */
    public final Callback0 secondary;

    public TypedPair(SuspendFunction2 save, Callback0 restore) {
        this.save = save;
        this.restore = restore;
        this.secondary = restore;
    }

    public Object save(Object scope, Object value) {
        return save.invoke(scope, value);
    }

    public Object restore(Object value) {
        return restore.invoke(value);
    }
}
