package unnamed;

/** The node of absoluteOffset/offset with a fixed position in dp; rtlAware mirrors it in RTL. */
public final class PositionModifierNode extends ModifierNode implements ModifierNode.Layout {
    public float x;
    public float y;
    public boolean rtlAware;

    public PositionModifierNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }

    @Override
    public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
        PlaceableResult placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, ArrangementSpec.EMPTY, new TaskDispatcher(this, placeable, (byte) 25));
    }
}
