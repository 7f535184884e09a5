package unnamed;

/** Column measure policies under the name the settings rows use. */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Lens.Arrangement arrangement, Object alignment, Composer composer, int changed) {
        return Lens.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
