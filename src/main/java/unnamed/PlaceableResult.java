package unnamed;

/**
 * A measured child waiting to be placed (Compose's Placeable). measuredSize is what it asked
 * for; width and height are that size kept inside the constraints it was measured with, and
 * apparentOffset centres the measured size in the constrained one. Sizes pack width in the high
 * and height in the low 32 bits.
 */
public abstract class PlaceableResult extends Placeable {
    public long measuredSize;
    /** width and height packed. */
    public long size;
    public long measurementConstraints = Constraints.make(0, Constraints.Infinity, 0, Constraints.Infinity);
    public long apparentOffset;

    public final int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    public final int getMeasuredHeight() {
        return (int) measuredSize;
    }

    public final void setPackedSize(long packed) {
        measuredSize = packed;
        recalculate();
    }

    public final void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
        recalculate();
    }

    private void recalculate() {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        width = Constraints.constrainWidth(measurementConstraints, measuredWidth);
        height = Constraints.constrainHeight(measurementConstraints, measuredHeight);
        size = ((long) width << 32) | (height & 0xffffffffL);
        apparentOffset = ((long) ((width - measuredWidth) / 2) << 32) | (((height - measuredHeight) / 2) & 0xffffffffL);
    }

    /** Where the alignment line lies in this placeable, or Integer.MIN_VALUE when it has none. */
    public int minIntrinsic(AlignmentKey line) {
        return Integer.MIN_VALUE;
    }

    /**
     * Places this at position (x high, y low 32 bits) in its parent; layerBlock, when given,
     * configures a graphics layer for it.
     */
    public abstract void placeAt(long position, float zIndex, Callback0 layerBlock);

    /** Lets go of what the placeable keeps between passes for item animations; a plain placeable keeps nothing. */
    public void release() {
    }
}
