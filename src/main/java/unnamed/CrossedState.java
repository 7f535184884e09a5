package unnamed;

/** How a selection's start and end relate: start before end, after it, or at the same offset. */
public enum CrossedState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
