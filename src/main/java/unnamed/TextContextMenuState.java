package unnamed;

/** The open text context menu: close() dismisses it. */
public final class TextContextMenuState {
    public boolean open = true;

    public void close() {
        open = false;
    }
}
