package unnamed;

import java.util.List;

/**
 * A measured item of a lazy list (LazyListMeasuredItem): its placeables, main-axis size and
 * offset, and where each placeable goes (placeOffsets holds x, y pairs). placed is set once it
 * was placed; tracker hears position changes for item animations.
 */
public final class MeasuredItem {
    /** Hears the placeable at an index moving to a placement. */
    public interface Tracker {
        void setPosition(int placeableIndex, int placementIndex);
    }

    public final int index;
    public final List placeables;
    public final boolean vertical;
    public final int size;
    public final int[] placeOffsets;
    public int offset;
    public boolean placed;
    public int placementIndex;
    public Tracker tracker;

    public MeasuredItem(int index, List placeables, boolean vertical, int size) {
        this.index = index;
        this.placeables = placeables;
        this.vertical = vertical;
        this.size = size;
        this.placeOffsets = new int[placeables.size() * 2];
    }

    public int getSize() {
        return size;
    }
}
