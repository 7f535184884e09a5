package unnamed;

/**
 * Where a dropdown menu goes (DropdownMenuPositionProvider): below its anchor, start-aligned and
 * shifted by contentOffset (dp, packed floats); above the anchor or end-aligned when it does not
 * fit in the window. onPositionCalculated is kept for the caller that gave it.
 */
public final class MeasureState {
    public final long contentOffset;
    public final MeasureInfo density;
    public final Object onPositionCalculated;

    public MeasureState(long contentOffset, MeasureInfo density, Object onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }

    /** The popup's top-left in the window (packed ints, x high) for an anchor and the sizes in pixels. */
    public long calculatePosition(ItemBounds anchor, int windowWidth, int windowHeight, LayoutDirection direction,
            int popupWidth, int popupHeight) {
        int dx = density.roundToPx(PackedOffset.x(contentOffset));
        int dy = density.roundToPx(PackedOffset.y(contentOffset));
        boolean ltr = direction != LayoutDirection.Rtl;
        int start = ltr ? Math.round(anchor.left) + dx : Math.round(anchor.right) - popupWidth - dx;
        int end = ltr ? Math.round(anchor.right) - popupWidth - dx : Math.round(anchor.left) + dx;
        int x = start >= 0 && start + popupWidth <= windowWidth ? start : end;
        int below = Math.round(anchor.bottom) + dy;
        int above = Math.round(anchor.top) - popupHeight - dy;
        int y = below + popupHeight <= windowHeight || above < 0 ? below : above;
        x = Math.max(0, Math.min(x, windowWidth - popupWidth));
        y = Math.max(0, y);
        return PackedOffset.ofInts(x, y);
    }
}
