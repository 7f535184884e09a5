package unnamed;

/** Row measure policies under the name the settings rows use. */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Lens.Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Lens.rowMeasurePolicy(arrangement, alignment);
    }
}
