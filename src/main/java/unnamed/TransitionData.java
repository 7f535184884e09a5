package unnamed;

/** The enter and exit transitions of an animated visibility. */
public final class TransitionData {
    public final EnterSpec enter;
    public final ExitSpec exit;

    public TransitionData(EnterSpec enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
