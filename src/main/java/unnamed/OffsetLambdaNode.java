package unnamed;

/**
 * The node of offset { }: offset is called with the placement scope and gives the shift in
 * pixels (a PackedOffset of ints); rtlAware mirrors it in RTL.
 */
public final class OffsetLambdaNode extends ModifierNode implements ModifierNode.Layout {
    public Callback0 offset;
    public boolean rtlAware;

    public OffsetLambdaNode(Callback0 offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }

    @Override
    public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
        PlaceableResult placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, ArrangementSpec.EMPTY, new TaskDispatcher(this, placeable, (byte) 23));
    }
}
