package unnamed;

/** An int a lambda writes through (Ref.IntRef): V is the value. */
public final class SharedIntRef {
    public int V;
}
