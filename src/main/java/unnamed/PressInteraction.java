package unnamed;

/** A press at a position (PressInteraction.Press); position is a packed float offset. */
public final class PressInteraction implements Interaction {
    public final long position;

    public PressInteraction(long position) {
        this.position = position;
    }
}
