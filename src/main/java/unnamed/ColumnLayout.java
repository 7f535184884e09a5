package unnamed;

/** The measure policy of a column for a vertical arrangement and horizontal alignment. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy layout(Object arrangement, Object alignment, Composer composer, int changed) {
        return Lens.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
