package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the UI tree (Compose's LayoutNode). The composition creates it through
 * {@link #CONSTRUCTOR} and sets its measure policy, modifier and locals through the node setters
 * (NodeOwner.Companion). Its children are measured by its measure policy inside the coordinators
 * of its modifier chain; once attached to an {@link Owner} (the AndroidComposeView) any change
 * asks the owner to measure, lay out or draw again.
 */
public class LayoutNode implements NodeOwner {
    /** Makes a new layout node; the composition calls it to create nodes. */
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory N0 = CONSTRUCTOR;
    public static final NodeFactory nodeFactory = CONSTRUCTOR;

    /** Measures the children of a layout node and places them (Compose's MeasurePolicy). */
    public interface MeasurePolicy {
        MeasureResult measure(LazyMeasureScope scope, List<Measurable> measurables, long constraints);
    }

    /** The policy of a node that has none yet: measuring it is an error. */
    public static final MeasurePolicy ERROR_POLICY = (scope, measurables, constraints) -> {
        throw new IllegalStateException("Undefined measure and it is required");
    };

    public LayoutNode parent;
    private final ArrayList<LayoutNode> children = new ArrayList<>();
    public Owner owner;
    public int depth;
    public final NodeChain nodes = new NodeChain(this);
    public final NodeCoordinator innerCoordinator = nodes.innerCoordinator;
    public MeasurePolicy measurePolicy = ERROR_POLICY;
    public ContextElementBase modifier = EmptyModifier.INSTANCE;
    public Density density = new ScreenDensity(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** The composition locals the node was created under. */
    public Object compositionLocalMap;
    public Object viewConfiguration;
    public int compositeKeyHash;
    public boolean isDeactivated;
    public boolean placed;
    /** The root bookkeeping of the owner, for nodes that are a tree's root. */
    public RootNode rootNode;
    private Map<String, Object> semantics;

    public LayoutNode() {
    }

    public LayoutNode(int ignoredSemanticsId) {
        this();
    }

    public final boolean isAttached() {
        return owner != null;
    }

    public final LayoutNode getParent() {
        return parent;
    }

    public final LayoutNode parent() {
        return parent;
    }

    public final List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final NodeCoordinator outerCoordinator() {
        return nodes.outerCoordinator;
    }

    // --- tree edits, made by the composition's applier ---

    public final void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    public final void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRemeasure();
    }

    public final void removeAll() {
        removeAt(0, children.size());
    }

    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.remove(fromIndex));
        }
        requestRemeasure();
    }

    public final void attach(Owner owner) {
        if (this.owner != null) {
            throw new IllegalStateException("Cannot attach " + this + " as it already is attached.");
        }
        this.owner = owner;
        this.depth = parent == null ? 0 : parent.depth + 1;
        this.density = owner.getDensity();
        this.layoutDirection = owner.getNodeLayoutDirection();
        nodes.attachNodes();
        owner.onAttach(this);
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public final void detach() {
        Owner current = owner;
        if (current == null) {
            return;
        }
        for (LayoutNode child : children) {
            child.detach();
        }
        nodes.detachNodes();
        current.onDetach(this);
        owner = null;
        placed = false;
    }

    // --- properties set by the composition ---

    public final void setModifier(ContextElementBase modifier) {
        if (modifier == this.modifier || (modifier != null && modifier.equals(this.modifier) && modifier != EmptyModifier.INSTANCE)) {
            return;
        }
        this.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        nodes.update(this.modifier);
        invalidateSemantics();
        requestRemeasure();
    }

    public final void setMeasurePolicy(Object policy) {
        if (policy != measurePolicy) {
            measurePolicy = (MeasurePolicy) policy;
            requestRemeasure();
        }
    }

    /** The measure policy under the name some setters use. */
    public final void setSemantics(Object policy) {
        setMeasurePolicy(policy);
    }

    public final void setDensity(Density density) {
        if (density != null && !density.equals(this.density)) {
            this.density = density;
            invalidateMeasurements();
        }
    }

    public final void setViewConfiguration(Object viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    public final void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    // --- invalidation ---

    public final void requestRemeasure() {
        invalidateSemantics();
        if (owner != null) {
            owner.onRequestMeasure(this);
        }
    }

    public final void requestRelayout() {
        if (owner != null) {
            owner.onRequestMeasure(this);
        }
    }

    public static void requestRemeasure$default(LayoutNode node, boolean forceRequest, int mask) {
        node.requestRemeasure();
    }

    public static void requestRelayout$default(LayoutNode node, boolean forceRequest, int mask) {
        node.requestRelayout();
    }

    public final void requestMeasure$ui_release(boolean forceRequest) {
        requestRemeasure();
    }

    public final void requestLayout(boolean forceRequest) {
        requestRelayout();
    }

    public final void invalidateMeasurements() {
        requestRemeasure();
    }

    /** Asks for the node to be drawn again. */
    public final void invalidate() {
        if (owner != null) {
            owner.onInvalidate(this);
        }
    }

    public final void invalidateLayer() {
        invalidate();
    }

    public final void invalidateLayers() {
        invalidate();
    }

    public final void invalidateSemantics() {
        semantics = null;
    }

    // --- measuring ---

    final List<Measurable> childMeasurables() {
        ArrayList<Measurable> list = new ArrayList<>(children.size());
        for (LayoutNode child : children) {
            child.placed = false;
            list.add(child.outerCoordinator());
        }
        return list;
    }

    final List<LayoutNode> zSortedChildren() {
        ArrayList<LayoutNode> sorted = new ArrayList<>(children);
        sorted.sort((a, b) -> Float.compare(a.outerCoordinator().zIndex, b.outerCoordinator().zIndex));
        return sorted;
    }

    /** The data the node's ParentData nodes give its parent, innermost applied first. */
    final Object parentData() {
        Object data = null;
        List<ModifierNode> all = nodes.allNodes();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof ModifierNode.ParentData) {
                data = ((ModifierNode.ParentData) all.get(i)).modifyParentData(density, data);
            }
        }
        return data;
    }

    final void onPlaced(NodeCoordinator coordinator) {
        for (ModifierNode n : nodes.allNodes()) {
            if (n instanceof ModifierNode.Positioned && n.coordinator == coordinator) {
                ((ModifierNode.Positioned) n).onPositioned(coordinator);
            }
        }
    }

    /** Measures the node with the constraints and keeps the result. */
    public final void measure(long constraints) {
        outerCoordinator().measure(constraints);
    }

    /** Places the node at the position in its parent. */
    public final void place(int x, int y) {
        outerCoordinator().placeAt(PackedOffset.ofInts(x, y), 0f, null);
    }

    public final int getWidth() {
        return outerCoordinator().width;
    }

    public final int getHeight() {
        return outerCoordinator().height;
    }

    // --- semantics ---

    /** The semantics properties the node's Semantics nodes set, outermost first; empty if none. */
    public final Map<String, Object> semantics() {
        if (semantics == null) {
            LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
            for (ModifierNode n : nodes.allNodes()) {
                if (n instanceof ModifierNode.Semantics) {
                    ((ModifierNode.Semantics) n).applySemantics(properties);
                }
            }
            semantics = properties;
        }
        return semantics;
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + " children: " + children.size() + " measurePolicy: " + measurePolicy;
    }

    /**
     * Builds the node tree for a composition (UiApplier): new nodes are inserted bottom up, once
     * their own children are in place; the top-down call is ignored.
     */
    public static final class Applier implements ComposeApplier {
        public final LayoutNode root;
        private LayoutNode current;
        private final ArrayList<LayoutNode> stack = new ArrayList<>();

        public Applier(LayoutNode root) {
            this.root = root;
            this.current = root;
        }

        @Override
        public void c(int index, Object instance) {
        }

        @Override
        public void d(Object node) {
            stack.add(current);
            current = (LayoutNode) node;
        }

        @Override
        public void e() {
            root.removeAll();
            stack.clear();
            current = root;
        }

        @Override
        public void f(int index, Object instance) {
            current.insertAt(index, (LayoutNode) instance);
        }

        @Override
        public void h(int from, int to, int count) {
            current.move(from, to, count);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void i(Object value, TypedFunction2 block) {
            block.invoke(current, value);
        }

        @Override
        public Object j() {
            return current;
        }

        @Override
        public void k(int index, int count) {
            current.removeAt(index, count);
        }

        @Override
        public void m() {
            current = stack.remove(stack.size() - 1);
        }
    }
}
