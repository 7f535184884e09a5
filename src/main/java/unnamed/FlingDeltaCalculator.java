package unnamed;

/**
 * Places a popup: anchor bounds, window size and content size (packed longs), layout direction.
 */
public interface FlingDeltaCalculator {
    long computeOffsetLayout(IntBounds bounds, long j, LayoutDirection layoutDirection, long j2);
}
