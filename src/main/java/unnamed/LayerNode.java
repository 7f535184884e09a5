package unnamed;

/** A node that places its content in a graphics layer set up by layerBlock (graphicsLayer { }). */
public final class LayerNode extends ModifierNode implements ModifierNode.Layout {
    public Callback0 layerBlock;

    public LayerNode(Callback0 layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
        PlaceableResult placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, ArrangementSpec.EMPTY, placementScope -> {
            AbstractPointerMove.applyOffsetWithCurve((AbstractPointerMove) placementScope, placeable, 0, 0, layerBlock, 4);
            return kotlin.Unit.INSTANCE;
        });
    }
}
