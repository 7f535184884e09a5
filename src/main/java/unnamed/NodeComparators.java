package unnamed;

import java.util.Comparator;

/** Orders of layout nodes: DEPTH puts shallower nodes first, ties broken by identity. */
public final class NodeComparators {
    public static final Comparator<LayoutNode> DEPTH = (a, b) -> {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private NodeComparators() {
    }
}
