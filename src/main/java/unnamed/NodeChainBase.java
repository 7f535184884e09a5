package unnamed;

/**
 * A parent in the tree of pointer-input chains (Compose's NodeParent): it holds the child chains
 * and runs the cache-building and clean-up steps over them.
 */
public class NodeChainBase {
    /** Child PointerInputChain nodes. */
    public final ObjectVector children = new ObjectVector(new PointerInputChain[16]);

    /** Lets every child collect this pass's changes; true when any child saw a change. */
    public boolean hitTest(PointerInputMap pointers, DurationSource source, MultiEngine engine, boolean hit) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = ((PointerInputChain) children.content[i]).hitTest(pointers, source, engine, hit) || changed;
        }
        return changed;
    }

    /** Drops the children that no longer track any pointer. */
    public void afterHitTest(MultiEngine engine) {
        for (int i = children.size - 1; i >= 0; i--) {
            if (((PointerInputChain) children.content[i]).pointerIds.count == 0) {
                children.removeAt(i);
            }
        }
    }
}
