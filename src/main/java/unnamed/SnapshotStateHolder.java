package unnamed;

/** The state the Kotlin helper newStateHolder makes; a {@link StateValueHolder}. */
public final class SnapshotStateHolder extends StateValueHolder {
    public SnapshotStateHolder(Object value, StatePolicy policy) {
        super(value, policy);
    }
}
