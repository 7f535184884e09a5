package unnamed;

/** An entry of a text context menu (TextContextMenuComponent), identified by its key a. */
public abstract class ej3 {
    public final Object a;

    protected ej3(Object key) {
        this.a = key;
    }
}
