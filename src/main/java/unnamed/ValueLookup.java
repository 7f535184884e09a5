package unnamed;

/** The key and the content type of the item at an index. */
public interface ValueLookup {
    Object key(int index);

    Object value(int index);
}
