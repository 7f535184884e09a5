package unnamed;

/**
 * A state computed from other states (derivedStateOf): reading it runs calculation, so the reader
 * observes the states the calculation reads. policy, when given, is the equivalence policy of
 * the result.
 */
public final class DerivedState implements DerivedStateMarker, ReadableState<Object> {
    public final ZeroArgFunction calculation;
    public final Object policy;

    public DerivedState(ZeroArgFunction calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
