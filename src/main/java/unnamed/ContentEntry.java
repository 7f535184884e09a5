package unnamed;

/** One interval of a lazy list's content: its item keys, its content types and its item content. */
public final class ContentEntry {
    /** Index to key (a function of one argument), or null for positional keys. */
    public final Object key;
    /** Index to content type (a function of one argument). */
    public final Object type;
    /** The item content (item scope, index, composer, changed). */
    public final Provider item;

    public ContentEntry(Object key, Object type, Provider item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
