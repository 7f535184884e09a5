package unnamed;

/** Measures lazy grid items: constraintsFor gives the constraints of span columns from a start column. */
public final class ItemMeasurer {
    public final Object spanProvider;
    public final int[] columnStarts;
    public final int[] columnWidths;

    public ItemMeasurer(Object spanProvider, int[] columnStarts, int[] columnWidths) {
        this.spanProvider = spanProvider;
        this.columnStarts = columnStarts;
        this.columnWidths = columnWidths;
    }

    /** Fixed-width constraints covering span columns from column start, with any height. */
    public long constraintsFor(int start, int span) {
        int end = Math.min(columnWidths.length, start + span) - 1;
        int width = end < start ? 0 : columnStarts[end] + columnWidths[end] - columnStarts[start];
        return Constraints.make(width, width, 0, Constraints.Infinity);
    }
}
