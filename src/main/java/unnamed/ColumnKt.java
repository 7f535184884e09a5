package unnamed;

/** Column measure policies (ColumnKt.columnMeasurePolicy). */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnPolicy columnPolicy(Lens.Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Lens.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
