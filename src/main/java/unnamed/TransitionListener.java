package unnamed;

/** Told when a transition moves from one step to the next. */
public interface TransitionListener {
    void onTransition(TransitionState from, TransitionState to);
}
