package unnamed;

import java.util.Objects;

/**
 * Hands the layout that places this node its anchor state, configuration and behaviour as parent
 * data (the element itself).
 */
public final class AnchorElement extends BufferFactory<AnchorElement.Node> {
    public final AnchorState state;
    public final ScrollConfig config;
    public final NodeBehavior behavior;

    public AnchorElement(AnchorState state, ScrollConfig config, NodeBehavior behavior) {
        this.state = state;
        this.config = config;
        this.behavior = behavior;
    }

    @Override
    public Node create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(Node node) {
        node.element = this;
        node.invalidateMeasurement();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnchorElement)) {
            return false;
        }
        AnchorElement o = (AnchorElement) other;
        return Objects.equals(state, o.state) && Objects.equals(config, o.config) && Objects.equals(behavior, o.behavior);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, config, behavior);
    }

    /** Gives its parent layout the element as parent data. */
    public static final class Node extends ModifierNode implements ModifierNode.ParentData {
        public AnchorElement element;

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            return element;
        }
    }
}
