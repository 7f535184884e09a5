package unnamed;

/** An entry of a view's semantics node map: the node and its semantics configuration. */
public class NodeEntry {
    public final Node node;

    public NodeEntry(Node node) {
        this.node = node;
    }

    /** A semantics node. */
    public static final class Node {
        public final Semantics semantics;

        public Node(Semantics semantics) {
            this.semantics = semantics;
        }
    }

    /** A semantics configuration: its properties. */
    public static final class Semantics {
        public final TargetHolder properties;

        public Semantics(TargetHolder properties) {
            this.properties = properties;
        }
    }
}
