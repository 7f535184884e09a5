package unnamed;

/** A mutable state whose policy decides which writes count as changes (mutableStateOf). */
public class StateValueHolder extends BooleanState {
    public final StatePolicy policy;

    public StateValueHolder(Object value, StatePolicy policy) {
        super(value);
        this.policy = policy != null ? policy : StatePolicy.DEFAULT;
    }

    @Override
    boolean equivalent(Object current, Object newValue) {
        return policy.equivalent(current, newValue);
    }
}
