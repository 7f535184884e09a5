package unnamed;

import java.util.List;

/**
 * The measure policy of a box: every child is measured with the box's constraints (their minimums
 * dropped unless propagateMinConstraints) and placed at its alignment (from ContextKey.align,
 * else the box's), and the box is as big as its largest child within the constraints.
 */
public final class BoxMeasurePolicy implements ContainerMeasurePolicy {
    public final AlignmentStrategy alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(AlignmentStrategy alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(LazyMeasureScope scope, List<Measurable> measurables, long constraints) {
        int minW = Constraints.minWidth(constraints);
        int minH = Constraints.minHeight(constraints);
        long childConstraints = propagateMinConstraints ? constraints
                : Constraints.make(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
        int count = measurables.size();
        PlaceableResult[] placeables = new PlaceableResult[count];
        AlignmentStrategy[] alignments = new AlignmentStrategy[count];
        int width = minW;
        int height = minH;
        for (int i = 0; i < count; i++) {
            Measurable m = measurables.get(i);
            Object data = m.getParentData();
            alignments[i] = data instanceof AlignmentStrategy ? (AlignmentStrategy) data : alignment;
            placeables[i] = m.measure(childConstraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        if (Constraints.maxWidth(constraints) != Constraints.Infinity) {
            width = Math.min(width, Constraints.maxWidth(constraints));
        }
        if (Constraints.maxHeight(constraints) != Constraints.Infinity) {
            height = Math.min(height, Constraints.maxHeight(constraints));
        }
        long boxSize = PackedOffset.ofInts(width, height);
        return scope.layout(width, height, ArrangementSpec.EMPTY, placementScope -> {
            AbstractPointerMove place = (AbstractPointerMove) placementScope;
            for (int i = 0; i < count; i++) {
                long offset = alignments[i].align(PackedOffset.ofInts(placeables[i].width, placeables[i].height), boxSize,
                        scope.getLayoutDirection());
                AbstractPointerMove.applyOffset(place, placeables[i], PackedOffset.intX(offset), PackedOffset.intY(offset));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
