package unnamed;

/** Gives columnMeasurePolicy. */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static Lens.RowColumnPolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return Lens.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
