package unnamed;

/** A measurable together with the scope value it is measured under. */
public final class ScopedValue {
    public final Object scope;
    public final Measurable measurable;

    public ScopedValue(Object scope, Measurable measurable) {
        this.scope = scope;
        this.measurable = measurable;
    }
}
