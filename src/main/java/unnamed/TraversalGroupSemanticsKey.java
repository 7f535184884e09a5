package unnamed;

/** Semantics property keys under their short name; m is IsTraversalGroup. */
public final class TraversalGroupSemanticsKey {
    public static final Event m = new Event("IsTraversalGroup");

    private TraversalGroupSemanticsKey() {
    }
}
