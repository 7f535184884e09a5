package unnamed;

/** A node kept in the NodeRegistry while it is attached. */
public class ManagedNode {
    public boolean attached;

    /** Leaves the registry. */
    public void detach() {
        attached = false;
        NodeRegistry.nodes.remove(this);
    }
}
