package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The modifier nodes of one layout node, outermost first (head) to innermost (tail), and the
 * coordinators built for them. update() matches a new modifier against the old elements
 * position by position: an equal element keeps its node, an element of the same class updates
 * it, anything else gets a fresh node; left-over nodes are detached. A TailNode always ends the
 * chain, so head and tail are never null and walks up the tree resume from a parent's tail.
 */
public final class NodeChain {
    public final LayoutNode layoutNode;
    public ModifierNode head;
    public ModifierNode tail;
    public final NodeCoordinator innerCoordinator;
    public NodeCoordinator outerCoordinator;
    private final ArrayList<BufferFactory> elements = new ArrayList<>();
    private final ArrayList<ModifierNode> nodeList = new ArrayList<>();
    private final TailNode tailNode = new TailNode();

    public NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.innerCoordinator = new NodeCoordinator(layoutNode, null);
        this.outerCoordinator = innerCoordinator;
        nodeList.add(tailNode);
        relink();
    }

    @SuppressWarnings("unchecked")
    public void update(ContextElementBase modifier) {
        ArrayList<BufferFactory> newElements = new ArrayList<>();
        modifier.fold(newElements, new SuspendFunction2() {
            @Override
            public Object invoke(Object list, Object element) {
                if (element instanceof BufferFactory) {
                    ((ArrayList<BufferFactory>) list).add((BufferFactory) element);
                }
                return list;
            }
        });
        ArrayList<ModifierNode> newNodes = new ArrayList<>(newElements.size());
        for (int i = 0; i < newElements.size(); i++) {
            BufferFactory element = newElements.get(i);
            ModifierNode node = null;
            if (i < elements.size()) {
                BufferFactory old = elements.get(i);
                ModifierNode oldNode = nodeList.get(i);
                if (old.equals(element)) {
                    node = oldNode;
                } else if (old.getClass() == element.getClass()) {
                    element.update(oldNode);
                    node = oldNode;
                    if (oldNode.isAttached) {
                        layoutNode.invalidateSemantics();
                    }
                }
            }
            if (node == null) {
                node = element.create();
            }
            newNodes.add(node);
        }
        newNodes.add(tailNode);
        for (ModifierNode old : nodeList) {
            if (!newNodes.contains(old)) {
                old.markDetached();
            }
        }
        elements.clear();
        elements.addAll(newElements);
        nodeList.clear();
        nodeList.addAll(newNodes);
        relink();
        if (layoutNode.isAttached()) {
            attachNodes();
        }
    }

    // Links the nodes, computes the aggregate kinds and rebuilds the coordinators from the inside out.
    private void relink() {
        head = nodeList.isEmpty() ? null : nodeList.get(0);
        tail = nodeList.isEmpty() ? null : nodeList.get(nodeList.size() - 1);
        int aggregate = 0;
        NodeCoordinator current = innerCoordinator;
        innerCoordinator.wrappedBy = null;
        for (int i = nodeList.size() - 1; i >= 0; i--) {
            ModifierNode node = nodeList.get(i);
            node.parent = i > 0 ? nodeList.get(i - 1) : null;
            node.child = i < nodeList.size() - 1 ? nodeList.get(i + 1) : null;
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
            if (node instanceof ModifierNode.Layout) {
                NodeCoordinator outer = node.coordinator != null && node.coordinator.layoutModifierNode == node
                        ? node.coordinator : new NodeCoordinator(layoutNode, (ModifierNode.Layout) node);
                outer.wrapped = current;
                current.wrappedBy = outer;
                outer.wrappedBy = null;
                current = outer;
            }
            node.coordinator = current;
        }
        outerCoordinator = current;
    }

    public void attachNodes() {
        for (ModifierNode node : nodeList) {
            node.markAttached(node.coordinator);
        }
    }

    public void detachNodes() {
        for (int i = nodeList.size() - 1; i >= 0; i--) {
            nodeList.get(i).markDetached();
        }
    }

    /** The chain's nodes and their delegates, outermost first. */
    public List<ModifierNode> allNodes() {
        ArrayList<ModifierNode> out = new ArrayList<>();
        for (ModifierNode n = head; n != null; n = n.child) {
            out.add(n);
            if (n instanceof DelegatingNode) {
                for (ModifierNode d = ((DelegatingNode) n).delegate; d != null; d = d.child) {
                    out.add(d);
                }
            }
        }
        return out;
    }

    public boolean has(int kind) {
        return head != null && (head.aggregateChildKindSet & kind) != 0;
    }
}
