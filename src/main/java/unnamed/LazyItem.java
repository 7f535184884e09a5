package unnamed;

/**
 * One interval of a lazy list's items (LazyListInterval): key gives an item's key from its index
 * (null means the index), type its content type, content the composable run for each index
 * (item scope, index, composer, changed).
 */
public class LazyItem {
    public final Object key;
    public final Object type;
    public final Object content;

    public LazyItem(Object key, Object type, Object content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
