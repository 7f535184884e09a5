package unnamed;

/** A text context menu item: its label b, icon attribute c (0 for none) and action d (given the menu). */
public final class TextFieldMenuItem extends TextContextMenuEntry {
    public final String b;
    public final int c;
    public final Object d;

    public TextFieldMenuItem(Object key, String label, int iconAttr, Object action) {
        super(key);
        this.b = label;
        this.c = iconAttr;
        this.d = action;
    }
}
