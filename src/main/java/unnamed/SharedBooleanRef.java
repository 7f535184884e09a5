package unnamed;

/** A boolean a lambda writes through (Ref.BooleanRef): V is the value. */
public final class SharedBooleanRef {
    public boolean V;
}
