package unnamed;

/** How animated content swaps targets (ContentTransform): the enter of the new content and the exit of the old. */
public final class ContentSwap {
    public final EnterAnimation enter;
    public final ExitAnimation exit;

    public ContentSwap(EnterAnimation enter, ExitAnimation exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
