/*
 * Menu entry that adds a label, an int leading icon and a Callback0 action to the key passed to
 * TextContextMenuEntry. toString quotes the label, prints inherited a after "key=", and leaves out
 * the action.
 */
package unnamed;

public final class TextContextMenuItem extends TextContextMenuEntry {
    public final String label;
    public final int leadingIcon;
    public final Callback0 action;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Callback0 action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public String toString() {
        return "TextContextMenuItem(key=" + this.a + ", label=\"" + this.label + "\", leadingIcon=" + this.leadingIcon + ')';
    }
}
