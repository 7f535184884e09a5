package unnamed;

/** The focus owner of a compose view (FocusOwner): it knows the one focused node and moves focus off the old one. */
public final class Form implements FocusController {
    private BufferImpl focusedNode;
    /** The root of the view's layout tree, set by the view. */
    LayoutNode root;

    public BufferImpl getFocusedNode() {
        return focusedNode;
    }

    /** Called by a focus node whose focus changed. */
    final void onFocusChanged(BufferImpl node, boolean focused) {
        if (focused) {
            BufferImpl previous = focusedNode;
            focusedNode = node;
            if (previous != null && previous != node) {
                previous.clearFocus();
            }
        } else if (focusedNode == node) {
            focusedNode = null;
        }
    }

    /** Moves focus to the next (1) or previous (2) focus node in tree order; wraps around when asked. */
    @Override
    public boolean moveFocus(int direction, boolean wrapAround) {
        java.util.ArrayList<BufferImpl> targets = new java.util.ArrayList<>();
        if (root != null) {
            collect(root, targets);
        }
        if (targets.isEmpty()) {
            return false;
        }
        int step = direction == 2 ? -1 : 1;
        int start = targets.indexOf(focusedNode);
        int n = targets.size();
        for (int k = 1; k <= n; k++) {
            int i = start < 0 ? (step > 0 ? k - 1 : n - k) : start + step * k;
            if (i < 0 || i >= n) {
                if (!wrapAround) {
                    return false;
                }
                i = Math.floorMod(i, n);
            }
            if (targets.get(i) != focusedNode && targets.get(i).requestFocus()) {
                return true;
            }
        }
        return false;
    }

    private static void collect(LayoutNode node, java.util.List<BufferImpl> out) {
        for (ModifierNode n : node.nodes.allNodes()) {
            if (n instanceof BufferImpl) {
                out.add((BufferImpl) n);
            }
        }
        for (LayoutNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
