package unnamed;

/** A lazy list interval under the name the list builders of rows use. */
public final class LazyListItem extends LazyItem {
    public LazyListItem(Object key, Object type, Object content) {
        super(key, type, content);
    }
}
