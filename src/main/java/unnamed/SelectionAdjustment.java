package unnamed;

/** How a selection snaps (SelectionAdjustment), and the failing require of registries. */
public final class SelectionAdjustment {
    public final byte kind;

    public SelectionAdjustment(byte kind) {
        this.kind = kind;
    }

    /** Fails with the three parts joined. */
    public static void q(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
