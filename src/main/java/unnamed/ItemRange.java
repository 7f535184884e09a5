package unnamed;

import java.util.List;

/**
 * Items placed ahead of an inner provider's items: those from cursor up to bound (a negative
 * cursor means none).
 */
public final class ItemRange {
    public final List items;
    public int cursor;
    public int bound;

    public ItemRange(List items, int cursor, int bound) {
        this.items = items;
        this.cursor = cursor;
        this.bound = bound;
    }

    /** The end of the run starting at from: bound, but no further than the items go. */
    public int endFor(int from, int bound) {
        return Math.max(from, Math.min(bound, items.size()));
    }
}
