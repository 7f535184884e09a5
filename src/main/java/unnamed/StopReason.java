package unnamed;

/** Why an animation run ended: it reached a bound, or it finished. */
public enum StopReason {
    BoundReached, Finished
}
