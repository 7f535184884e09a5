package unnamed;

/** Builds a text context menu: a holds its entries. */
public final class TextContextMenuBuilder {
    public final TextMenuEntryList a = new TextMenuEntryList();
}
