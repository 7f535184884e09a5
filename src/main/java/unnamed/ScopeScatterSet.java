package unnamed;

/** A set kept the way Compose's ScatterSet keeps it: b the elements, a the control bytes, eight to a long. */
public final class ScopeScatterSet {
    public long[] a = {0x8080808080808080L};
    public Object[] b = new Object[0];
}
