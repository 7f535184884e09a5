package unnamed;

import java.util.Map;

/**
 * The semantics modifier (Modifier.semantics): properties, a function given the node's semantics
 * map, describes the node; with mergeDescendants the texts inside count as the node's.
 */
public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(ContextElementBase modifier, boolean mergeDescendants, Callback properties) {
        return Modifier.concat(modifier, new Element(mergeDescendants, (Callback0) properties));
    }

    /** The semantics modifier's element. */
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

    /** Writes the properties into the map. */
    public static final class Node extends ModifierNode implements ModifierNode.Semantics {
        public boolean mergeDescendants;
        public Callback0 properties;

        @Override
        public void applySemantics(Map<String, Object> map) {
            if (mergeDescendants) {
                map.put(MERGE_DESCENDANTS, Boolean.TRUE);
            }
            properties.invoke(map);
        }
    }
}
