package unnamed;

/** Column measure policies under the names the page strip and sections use. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Lens.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Lens.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
