package unnamed;

public final class IntrinsicSizeModifier extends LayoutModifierBase {

    public boolean fillBounds;

    public SizeMode sizeMode;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, Measurable nodeCoordinate, int h) {
        if (sizeMode == SizeMode.Min)
        {
            return nodeCoordinate.minIntrinsicHeight(h);
        }
        return nodeCoordinate.maxIntrinsicHeight(h);
    }

    @Override
    public final long measureHeight(Measurable receiver, long c) {
        // sizeMode picks the child's min or max intrinsic height, measured at the incoming maximum
        // width.
        int x = sizeMode == SizeMode.Min ? receiver.minIntrinsicHeight(ConstraintsUtil.maxWidth(c)) : receiver.maxIntrinsicHeight(ConstraintsUtil.maxWidth(c));
        int x1;

        // Negative heights become 0, so the branch below is always taken.
        x = x < 0 ? 0 : x;
        if (x >= 0) {
            x1 = x;
            // The same height is passed for both of the last two arguments.
            return ConstraintsFactory.create(0, Integer.MAX_VALUE, x, x1);
        }
        ArgumentChecks.fail("height must be >= 0");
        x1 = x;

        return ConstraintsFactory.create(0, Integer.MAX_VALUE, x, x1);
    }

    @Override
    public final boolean isFillBounds() {
        return fillBounds;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable nodeCoordinate, int i) {
        if (sizeMode == SizeMode.Min)
        {
            return nodeCoordinate.minIntrinsicHeight(i);
        }
        return nodeCoordinate.maxIntrinsicHeight(i);
    }

    public IntrinsicSizeModifier(byte b) {
        super(b);
    }
}
