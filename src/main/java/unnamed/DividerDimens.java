package unnamed;

/** The divider between list rows: the vertical space around it and its thickness, in dp. */
public final class DividerDimens {
    public static final float spacing = 8f;
    public static final float thickness = 1f;

    private DividerDimens() {
    }
}
