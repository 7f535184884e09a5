package unnamed;

/** Row measure policies under the name the page strip uses. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy measurePolicy(Lens.Arrangement arrangement, RowAlignment alignment, Composer composer, int changed) {
        return Lens.rowMeasurePolicy(arrangement, alignment);
    }
}
