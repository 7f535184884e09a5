package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** A set of attached layout nodes kept in an order (DepthSortedSet). */
public final class SortedNodeSet implements NodeSet {
    private final TreeSet<LayoutNode> set;

    public SortedNodeSet(Comparator<LayoutNode> comparator) {
        this.set = new TreeSet<>(comparator);
    }

    public boolean add(LayoutNode node) {
        if (!node.isAttached()) {
            throw new IllegalStateException("DepthSortedSet.add called on an unattached node");
        }
        return set.add(node);
    }

    public boolean remove(LayoutNode node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }

    @Override
    public boolean isEmpty() {
        return set.isEmpty();
    }

    @Override
    public boolean contains(Object node) {
        return node instanceof LayoutNode && set.contains(node);
    }
}
