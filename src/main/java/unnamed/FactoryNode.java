package unnamed;

/** The node of an onGloballyPositioned modifier: factory hears the coordinator after each placement. */
public final class FactoryNode extends ModifierNode implements ModifierNode.Positioned {
    public Callback0 factory;

    @Override
    public void onPositioned(NodeCoordinator coordinator) {
        factory.invoke(coordinator);
    }
}
