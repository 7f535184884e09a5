package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A layout node as the node walks see it: its modifier nodes (head outermost, tail innermost), its children and parent. */
public final class LayoutTreeNode {
    public final LayoutNode layoutNode;
    public final NodeChain nodes;
    public final List<Object> children;

    public LayoutTreeNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.nodes = layoutNode.nodes;
        List<LayoutNode> kids = layoutNode.getChildren();
        this.children = new ArrayList<>(kids.size());
        for (LayoutNode child : kids) {
            children.add(new LayoutTreeNode(child));
        }
    }

    public LayoutTreeNode parentLayoutNode() {
        return layoutNode.parent == null ? null : new LayoutTreeNode(layoutNode.parent);
    }
}
