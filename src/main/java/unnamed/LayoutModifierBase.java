package unnamed;

/**
 * The node of an intrinsic size modifier (IntrinsicSizeModifier): measureHeight turns the
 * incoming constraints into the ones the content is measured with, kept inside the incoming
 * ones when isFillBounds says so; the intrinsic queries answer for the content.
 */
public abstract class LayoutModifierBase extends ModifierNode implements ModifierNode.Layout {
    public final byte kind;

    protected LayoutModifierBase(byte kind) {
        this.kind = kind;
    }

    public abstract long measureHeight(Measurable measurable, long constraints);

    public abstract boolean isFillBounds();

    public abstract int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    public abstract int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

    @Override
    public MeasureResult measure(LazyMeasureScope scope, Measurable measurable, long constraints) {
        long target = measureHeight(measurable, constraints);
        if (isFillBounds()) {
            target = Constraints.constrain(constraints, target);
        }
        PlaceableResult placeable = measurable.measure(target);
        return scope.layout(placeable.width, placeable.height, ArrangementSpec.EMPTY, SizeModifiers.placeAtOrigin(placeable));
    }
}
