package unnamed;

/** A drag that drives a transition: the fraction it has reached. */
public final class DragTransition {
    public float fraction;
}
