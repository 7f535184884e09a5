package unnamed;

/** Row measure policies (RowKt.rowMeasurePolicy). */
public final class RowKt {
    private RowKt() {
    }

    public static RowPolicy rowPolicy(Lens.Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Lens.rowMeasurePolicy(arrangement, alignment);
    }
}
