package unnamed;

/** An entry of a text context menu (TextContextMenuComponent), identified by its key a. */
public abstract class TextContextMenuEntry {
    public final Object a;
    /** a under its long name. */
    public final Object key;

    protected TextContextMenuEntry(Object key) {
        this.a = key;
        this.key = key;
    }
}
