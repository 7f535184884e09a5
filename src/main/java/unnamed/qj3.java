package unnamed;

/** The separator entry of a text context menu; b is it. */
public final class qj3 extends TextContextMenuEntry {
    public static final qj3 b = new qj3();

    private qj3() {
        super("TextContextMenuSeparator");
    }
}
