package unnamed;

/** Makes a new layout node each time it is invoked; the composition uses it to create nodes. */
public final class NodeFactory implements ZeroArgFunction, NodeFactoryShortcut, NodeConstructor {
    /** The shared factory (LayoutNode.Constructor). */
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();

    @Override
    public final Object invoke() {
        return new LayoutNodeImpl();
    }
}
