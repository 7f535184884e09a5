package unnamed;

/**
 * A modifier element (ModifierNodeElement) whose subclasses make their node either through
 * create/update or through createNode/updateNode; the two pairs stand for each other.
 */
public abstract class ModifierNodeElement extends BufferFactory<ModifierNode> {
    @Override
    public ModifierNode create() {
        return createNode();
    }

    @Override
    public void update(ModifierNode node) {
        updateNode(node);
    }

    public ModifierNode createNode() {
        throw new UnsupportedOperationException(getClass().getName() + " implements create()");
    }

    public void updateNode(ModifierNode node) {
        throw new UnsupportedOperationException(getClass().getName() + " implements update()");
    }
}
