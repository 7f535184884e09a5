package unnamed;

/** The separator entry of a text context menu; b is it. */
public final class ContextMenuSeparatorEntry extends TextContextMenuEntry {
    public static final ContextMenuSeparatorEntry b = new ContextMenuSeparatorEntry();

    private ContextMenuSeparatorEntry() {
        super("TextContextMenuSeparator");
    }
}
