package unnamed;

/** A mutable float shared between a function and the lambdas it creates. */
public final class FloatRef {
    public float value;
}
