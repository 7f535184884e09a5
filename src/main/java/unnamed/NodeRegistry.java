package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The managed nodes that are alive; a node leaves it when it detaches. */
public final class NodeRegistry {
    public static final Set<ManagedNode> nodes = Collections.synchronizedSet(new LinkedHashSet<>());

    private NodeRegistry() {
    }

    public static void register(ManagedNode node) {
        nodes.add(node);
    }
}
