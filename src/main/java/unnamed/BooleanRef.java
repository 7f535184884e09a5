package unnamed;

/** A mutable boolean shared between a function and the lambdas it creates. */
public final class BooleanRef {
    public boolean fragment;
}
