package unnamed;

/** An int a lambda writes through (Ref.IntRef): V is the value. */
public final class kk2 {
    public int V;
}
