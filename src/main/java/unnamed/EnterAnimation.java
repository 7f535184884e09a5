package unnamed;

/** How content enters (EnterTransition): the parts of its transition. */
public final class EnterAnimation {
    public static final EnterAnimation NONE = new EnterAnimation(new TransitionInfo(null, null, null, null, null, 0));
    public final TransitionInfo data;

    public EnterAnimation(TransitionInfo data) {
        this.data = data;
    }

    /** Both transitions together; this one's parts win where both have one. */
    public EnterAnimation plus(EnterAnimation other) {
        return new EnterAnimation(data.plus(other.data));
    }
}
