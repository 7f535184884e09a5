package unnamed;

/** Sets the composite key hash of the node being composed (ComposeUiNode.SetCompositeKeyHash). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        ComposeUpdater.set(setter, composer, hash);
    }

    public static void setHashIfNeeded(int hash, Composer composer, NodeUpdater setter, Composer same) {
        ComposeUpdater.set(setter, composer, hash);
    }
}
