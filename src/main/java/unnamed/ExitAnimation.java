package unnamed;

/** How content leaves (ExitTransition): the parts of its transition. */
public final class ExitAnimation {
    public static final ExitAnimation NONE = new ExitAnimation(new TransitionInfo(null, null, null, null, null, 0));
    public final TransitionInfo data;

    public ExitAnimation(TransitionInfo data) {
        this.data = data;
    }

    /** Both transitions together; this one's parts win where both have one. */
    public ExitAnimation plus(ExitAnimation other) {
        return new ExitAnimation(data.plus(other.data));
    }
}
