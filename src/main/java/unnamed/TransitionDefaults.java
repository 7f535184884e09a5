package unnamed;

/** The content transform with no enter or exit animation. */
public final class TransitionDefaults {
    public static final ContentSwap none = new ContentSwap(EnterAnimation.NONE, ExitAnimation.NONE);

    private TransitionDefaults() {
    }
}
