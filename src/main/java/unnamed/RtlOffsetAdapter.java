/*
 * Offset calculator that reads the current content width from widthProvider on each call and
 * shifts the values it forwards to delegate by that width.
 */
package unnamed;

public final class RtlOffsetAdapter implements OffsetCalculator {
    public final ZeroArgFunction widthProvider;
    public final LayoutDirection layoutDirection;
    public final boolean reverse;
    public final OffsetCalculator delegate;

    public RtlOffsetAdapter(ZeroArgFunction widthProvider, LayoutDirection layoutDirection, boolean reverse, OffsetCalculator delegate) {
        this.widthProvider = widthProvider;
        this.layoutDirection = layoutDirection;
        this.reverse = reverse;
        this.delegate = delegate;
    }

    @Override
    public final float adjustOffset(float start, float end, float pivot) {
        float contentWidth = (float) ((Number) this.widthProvider.invoke()).intValue();
        boolean isRtl = this.layoutDirection == LayoutDirections.Rtl;
        // start is shifted unless the direction is Rtl and reverse is false: with width 50 and
        // start 10 it becomes -40 in Ltr, but stays 10 in Rtl without reverse.
        float adjustedStart = (this.reverse || !isRtl) ? start - contentWidth : start;
        // pivot is shifted by the width in every case; end is forwarded unchanged.
        return this.delegate.adjustOffset(adjustedStart, end, pivot - contentWidth);
    }
}
