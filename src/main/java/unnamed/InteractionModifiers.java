package unnamed;

import java.util.Map;

/**
 * The semantics modifier: properties is called with a receiver (a Callback2) that records each
 * key and value it is given in the node's semantics, under the key's name.
 */
public final class InteractionModifiers {
    private InteractionModifiers() {
    }

    public static Modifier semantics(ContextElementBase modifier, boolean mergeDescendants, Callback0 properties) {
        return Modifier.concat(modifier, new Element(mergeDescendants, properties));
    }

    public static final class Element extends BufferFactory<Node> {
        public final boolean mergeDescendants;
        public final Callback0 properties;

        public Element(boolean mergeDescendants, Callback0 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public Node create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            node.mergeDescendants = mergeDescendants;
            node.properties = properties;
            if (node.isAttached) {
                node.requireLayoutNode().invalidateSemantics();
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).mergeDescendants == mergeDescendants
                    && ((Element) other).properties == properties;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(mergeDescendants) * 31 + System.identityHashCode(properties);
        }
    }

    public static final class Node extends ModifierNode implements ModifierNode.Semantics {
        public boolean mergeDescendants;
        public Callback0 properties;

        @Override
        public void applySemantics(Map<String, Object> map) {
            if (mergeDescendants) {
                map.put(MERGE_DESCENDANTS, Boolean.TRUE);
            }
            properties.invoke((Callback2) (key, value) -> map.put(key.name, value));
        }
    }
}
