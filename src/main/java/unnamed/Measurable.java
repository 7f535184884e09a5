package unnamed;

/**
 * A child a measure policy can measure once per pass (Compose's Measurable): measure() with
 * packed {@link Constraints} gives the placeable to place. Intrinsics measure with relaxed
 * constraints and report the size the child would take.
 */
public interface Measurable {
    PlaceableResult measure(long constraints);

    /** What the child's ParentData nodes gave its parent (weights, alignments), or null. */
    default Object getParentData() {
        return null;
    }

    default int minIntrinsicWidth(int height) {
        return measure(Constraints.make(0, Constraints.Infinity, 0, height)).width;
    }

    default int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(int width) {
        return measure(Constraints.make(0, width, 0, Constraints.Infinity)).height;
    }

    default int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }
}
