package unnamed;

/**
 * A node that hands parts of its work to other nodes (DelegatingNode). The delegates are kept in
 * a list through their child links, starting at delegate; they share this node's place in the
 * chain and attach and detach with it.
 */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    public final <T extends ModifierNode> T delegate(T delegateNode) {
        delegateNode.node = this;
        delegateNode.child = delegate;
        delegate = delegateNode;
        kindSet |= delegateNode.kindSet;
        if (isAttached) {
            delegateNode.markAttached(coordinator);
        }
        return delegateNode;
    }

    public final void undelegate(ModifierNode delegateNode) {
        ModifierNode previous = null;
        for (ModifierNode d = delegate; d != null; previous = d, d = d.child) {
            if (d == delegateNode) {
                if (previous == null) {
                    delegate = d.child;
                } else {
                    previous.child = d.child;
                }
                d.child = null;
                d.markDetached();
                return;
            }
        }
    }

    @Override
    public void markAttached(NodeCoordinator coordinator) {
        super.markAttached(coordinator);
        for (ModifierNode d = delegate; d != null; d = d.child) {
            d.markAttached(coordinator);
        }
    }

    @Override
    public void markDetached() {
        for (ModifierNode d = delegate; d != null; d = d.child) {
            d.markDetached();
        }
        super.markDetached();
    }
}
