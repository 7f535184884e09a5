package unnamed;

/** The items of a lazy layout (LazyLayoutItemProvider): how many, their keys, types, and the composable of each. */
public interface LazyLayoutItemProvider {
    int getItemCount();

    /** The index of the item with the key, or -1. */
    int indexOf(Object key);

    /** The key of the item at the index. */
    Object getItem(int index);

    /** The content type of the item at the index. */
    Object getType(int index);

    /** Composes the item at the index; key is its key. */
    void renderItem(int index, Object key, ComposerBase composer, int changed);
}
