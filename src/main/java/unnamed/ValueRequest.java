package unnamed;

/**
 * A value provided for a composition local (Compose's ProvidedValue): key is the local, and the
 * local's {@link AbstractStateFactory#resolve} turns the request into the holder kept in the locals
 * map.
 */
public final class ValueRequest {
    public final AbstractStateFactory key;
    public final Object initialValue;
    /** The provided value is null on purpose. */
    public final boolean useExisting;
    public final StatePolicy policy;
    /** Computes the value from the other locals instead of holding one. */
    public final Callback0 error;
    /** Held in a mutable state that later provides update in place. */
    public final boolean forceCreate;

    public ValueRequest(AbstractStateFactory key, Object initialValue, boolean useExisting, StatePolicy policy,
                        Callback0 error, boolean forceCreate) {
        this.key = key;
        this.initialValue = initialValue;
        this.useExisting = useExisting;
        this.policy = policy;
        this.error = error;
        this.forceCreate = forceCreate;
    }

    public Object getValue() {
        return initialValue;
    }
}
