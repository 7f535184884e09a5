package unnamed;

/** An item waiting in an ItemCollector, with its tag. */
public final class PendingItem {
    public final Object item;
    public final ItemTag tag;

    public PendingItem(Object item, ItemTag tag) {
        this.item = item;
        this.tag = tag;
    }
}
