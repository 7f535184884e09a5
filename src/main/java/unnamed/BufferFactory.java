package unnamed;

/**
 * A modifier element that makes one node (ModifierNodeElement). When a layout node's modifier
 * is set, every element of the chain is matched with the node at its position: a node of an
 * equal element is kept, a node of the same element class is given to update(), and otherwise
 * create() makes a new one. Subclasses must implement equals and hashCode over their values.
 */
public abstract class BufferFactory<N extends ModifierNode> implements Modifier, ContextElement2 {
    public abstract N create();

    public abstract void update(N node);

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
