package unnamed;

/** The separator line between groups of a text context menu. */
public final class MenuSeparator extends TextContextMenuEntry {
    public static final MenuSeparator DEFAULT = new MenuSeparator();

    private MenuSeparator() {
        super("TextContextMenuSeparator");
    }
}
