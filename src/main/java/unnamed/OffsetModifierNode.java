package unnamed;

/** The node of offset(x, y): its content is placed shifted by x and y dp (mirrored in RTL when rtlAware). */
public final class OffsetModifierNode extends ModifierNode implements ModifierNode.Layout {
    public float x;
    public float y;
    public boolean rtlAware;

    public OffsetModifierNode(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }

    @Override
    public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
        PlaceableResult placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, ArrangementSpec.EMPTY, new TaskDispatcher(this, placeable, (byte) 22));
    }
}
