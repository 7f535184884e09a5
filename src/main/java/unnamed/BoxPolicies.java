package unnamed;

/** Box measure policies. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(BoxLayout.policy((AlignmentStrategy) alignment, propagateMinConstraints));
    }
}
