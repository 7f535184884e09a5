package unnamed;

/** Adds up scroll deltas between flushes. */
public final class ScrollAccumulator {
    public float pendingDelta;
}
