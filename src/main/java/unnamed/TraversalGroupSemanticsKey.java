package unnamed;

/** Semantics property keys; m is IsTraversalGroup. */
public final class TraversalGroupSemanticsKey {
    public static final Event m = new Event("IsTraversalGroup");

    private TraversalGroupSemanticsKey() {
    }
}
