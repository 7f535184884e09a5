package unnamed;

/** Builds a text context menu: a holds its entries. */
public final class dj3 {
    public final TextMenuEntryList a = new TextMenuEntryList();
}
