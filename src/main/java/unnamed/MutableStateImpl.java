package unnamed;

/** mutableStateOf(value, policy): a policy that is not a StatePolicy means the default one. */
public final class MutableStateImpl extends StateValueHolder implements MutableState {
    public MutableStateImpl(Object value, Object policy) {
        super(value, policy instanceof StatePolicy ? (StatePolicy) policy : null);
    }
}
