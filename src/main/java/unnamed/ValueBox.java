package unnamed;

/** A mutable holder of one value, filled in by the code it is passed to. */
public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
