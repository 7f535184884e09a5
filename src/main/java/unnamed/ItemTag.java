package unnamed;

/** The tag an item is collected under. */
public final class ItemTag {
    public final Object tag;

    public ItemTag(Object tag) {
        this.tag = tag;
    }
}
