package unnamed;

/** The root of a layout tree as its owner tracks it: marking the owner dirty asks for a new layout pass. */
public final class RootNode {
    public final RootNode owner;
    public ChildNode child;
    public boolean dirty;

    public RootNode() {
        this.owner = this;
    }
}
