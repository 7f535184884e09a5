package unnamed;

/** The new root of a trie after a removal, and whether an entry went. */
public final class NodeResult {
    public final Object node;
    public final boolean sizeChanged;

    public NodeResult(Object node, boolean sizeChanged) {
        this.node = node;
        this.sizeChanged = sizeChanged;
    }
}
