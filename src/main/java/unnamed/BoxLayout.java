package unnamed;

/** Makes box measure policies; the two common ones are shared. */
public final class BoxLayout {
    static final BoxMeasurePolicy TOP_START = new BoxMeasurePolicy(AlignmentStrategy.TopStart, false);
    static final BoxMeasurePolicy TOP_START_PROPAGATE = new BoxMeasurePolicy(AlignmentStrategy.TopStart, true);

    private BoxLayout() {
    }

    public static BoxMeasurePolicy policy(AlignmentStrategy alignment, boolean propagateMinConstraints) {
        if (AlignmentStrategy.TopStart.equals(alignment)) {
            return propagateMinConstraints ? TOP_START_PROPAGATE : TOP_START;
        }
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
