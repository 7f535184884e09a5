package unnamed;

/** Measures the items of a lazy list: the current content, its item provider and the cross-axis size. */
public final class LazyItemMeasurer {
    /** Composes and measures the item at an index. */
    public interface ItemProvider {
        MeasuredItem getAndMeasure(int index, Object key, int crossAxisSize, ItemMeasureLambda content);
    }

    public final ReadableState content;
    public final ItemProvider itemProvider;
    public final int crossAxisSize;

    public LazyItemMeasurer(ReadableState content, ItemProvider itemProvider, int crossAxisSize) {
        this.content = content;
        this.itemProvider = itemProvider;
        this.crossAxisSize = crossAxisSize;
    }
}
