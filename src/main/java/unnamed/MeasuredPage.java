/*
 * Wraps a MeasureResult together with list-layout data: the visible items, paddings, first index
 * and several layout values. Width, height, values, state and dispose all forward to the wrapped
 * result. withOffset tries to shift the already measured items by a scroll amount in place. It
 * returns a new page that shares the same item list, or null when any of its checks fails.
 * getPackedSizeValue packs the delegate's height and width into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class MeasuredPage implements MeasureResult {
    public final int firstIndex;
    public final boolean reverseLayout;
    public final float bias;
    /**
     * Source of width, height, values and state for this page. withOffset passes it to the new
     * page unchanged.
     */
    public final MeasureResult delegate;
    public final float spacing;
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final MeasuredItem firstItem;
    /**
     * A shared, mutable list. withOffset edits its MeasuredItem objects in place and hands the
     * same list to the new page, so the old page sees the shifted offsets too.
     */
    public final List items;
    public final CoroutineScope alignment;
    public final boolean isVertical;
    public final long placementId;
    public final Orientation bounds;
    public final int lane;
    public final int mainAxisSize;
    public final Density density;
    public final int crossAxisIndex;
    public final int totalItems;

    public MeasuredPage(MeasuredItem firstItem, int firstIndex, boolean reverseLayout, float bias,
                 MeasureResult originalMeasureResult, float spacing, boolean isVertical,
                 CoroutineScope alignment, Density density, long placementId,
                 int lane, List items, int beforeContentPadding, int afterContentPadding,
                 int mainAxisSize, Orientation bounds, int crossAxisIndex, int itemCount) {
        this.firstItem = firstItem;
        this.firstIndex = firstIndex;
        // withOffset reuses this slot for its scrolledForward flag and the bias slot for the
        // applied offset as a float, so on shifted pages these two fields hold those values.
        this.reverseLayout = reverseLayout;
        this.bias = bias;
        this.delegate = originalMeasureResult;
        this.spacing = spacing;
        this.isVertical = isVertical;
        this.alignment = alignment;
        this.density = density;
        this.placementId = placementId;
        this.lane = lane;
        this.items = items;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisSize = mainAxisSize;
        this.bounds = bounds;
        this.crossAxisIndex = crossAxisIndex;
        this.totalItems = itemCount;
    }

    @Override
    public final Map getValues() {
        return this.delegate.getValues();
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
    }

    @Override
    public final SuspendFunction getSpec() {
        return this.delegate.getSpec();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final Callback0 getCurrentState() {
        return this.delegate.getCurrentState();
    }

    @Override
    public final Callback0 getNextState() {
        return this.delegate.getNextState();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    /**
     * Shifting is possible only when isVertical is false, items is non-empty and firstItem is
     * non-null; every other case returns null at the end.
     */
    public final MeasuredPage withOffset(int offset, boolean updateAnimations) {
        if (!this.isVertical) {
            List items = this.items;
            if (!items.isEmpty()) {
                MeasuredItem firstItem = this.firstItem;
                if (firstItem != null) {
                    int itemCount = firstItem.getSize();
                    // The new first index must stay within 0 and firstItem.getSize() minus one.
                    // For example, firstIndex 3 with offset 5 gives -2, and the method returns
                    // null.
                    int newFirstIndex = this.firstIndex - offset;
                    if (newFirstIndex < 0 || newFirstIndex >= itemCount) {
                        return null;
                    }

                    MeasuredItem first = (MeasuredItem) Lists.first(items);
                    MeasuredItem last = (MeasuredItem) Lists.last(items);
                    // If either end item is flagged placed, the whole shift is refused, even when
                    // the middle items are not placed.
                    if (first.placed || last.placed) {
                        return null;
                    }

                    int firstOffset = first.offset;
                    int lastEdge = this.afterContentPadding;
                    int firstEdge = this.beforeContentPadding;
                    // For a negative offset, the room at each end is offset + size - padding,
                    // using beforeContentPadding for the first item and afterContentPadding for
                    // the last. The shift is refused when its magnitude reaches the smaller room.
                    // For example, first.offset 0, size 50 and padding 10 give 40; if the last
                    // item has more room, -40 is refused and -39 is allowed. For a positive
                    // offset, the limit is min(beforeContentPadding - first.offset,
                    // afterContentPadding - last.offset).
                    if (offset < 0) {
                        int firstSize = first.getSize();
                        if (Math.min(firstOffset + firstSize - firstEdge,
                                last.offset + last.getSize() - lastEdge) <= -offset) {
                            return null;
                        }
                    } else if (Math.min(firstEdge - firstOffset,
                            lastEdge - last.offset) <= offset) {
                        return null;
                    }

                    int itemIdx = 0;

                    for (int itemSize = items.size(); itemIdx < itemSize; ++itemIdx) {
                        MeasuredItem item = (MeasuredItem) items.get(itemIdx);
                        boolean vertical = item.vertical;
                        int[] placeOffsets = item.placeOffsets;
                        // Items flagged placed are left alone. Every other item gets offset added
                        // to its own offset and to one coordinate of each pair in placeOffsets.
                        if (!item.placed) {
                            item.offset += offset;
                            int placeableIdx = 0;

                            for (int placeableLen = placeOffsets.length; placeableIdx < placeableLen; ++placeableIdx) {
                                // Odd indices shift for vertical items and even indices for the
                                // others. For example, {10, 20, 30, 40} with offset 5 and vertical
                                // false becomes {15, 20, 35, 40}.
                                boolean placeIdx = (placeableIdx & 1) != 0;
                                if (vertical && placeIdx
                                        || !vertical && !placeIdx) {
                                    placeOffsets[placeableIdx] += offset;
                                }
                            }

                            // With updateAnimations set, tracker.setPosition runs once per entry
                            // in placeables. It gets the loop index first and the same
                            // placementIndex second each time.
                            if (updateAnimations) {
                                List tracker = item.placeables;

                                int placeX = 0;

                                for (int placeY = tracker.size(); placeX < placeY; ++placeX) {
                                    item.tracker.setPosition(placeX, item.placementIndex);
                                }
                            }
                        }
                    }

                    boolean scrolledForward;
                    // The flag is false only when the layout is not reversed and offset is zero or
                    // negative. For example, reverseLayout false with offset 3 gives true.
                    if (!this.reverseLayout && offset <= 0) {
                        scrolledForward = false;
                    } else {
                        scrolledForward = true;
                    }

                    // The new page keeps firstItem, delegate and the same items list. Only the
                    // first index and the two reused slots differ.
                    return new MeasuredPage(
                            this.firstItem,
                            newFirstIndex,
                            scrolledForward,
                            (float) offset,
                            this.delegate,
                            this.spacing,
                            this.isVertical,
                            this.alignment,
                            this.density,
                            this.placementId,
                            this.lane,
                            items,
                            this.beforeContentPadding,
                            this.afterContentPadding,
                            this.mainAxisSize,
                            this.bounds,
                            this.crossAxisIndex,
                            this.totalItems
                    );
                }
            }
        }

        return null;
    }

    /**
     * Height goes in the upper 32 bits and width in the lower, masked so a negative width cannot
     * overwrite the height. For example, width 200 and height 100 pack to (100L << 32) | 200. This
     * order is the reverse of the width-high layout that BiasAlignment.align reads.
     */
    public final long getPackedSizeValue() {
        MeasureResult delegate = this.delegate;
        long upper = (long) delegate.getHeight();
        long lower = (long) delegate.getWidth();
        return upper << 32 | lower & 4294967295L;
    }
}
