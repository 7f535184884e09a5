package unnamed;

/** The measure policy of a row for a horizontal arrangement and vertical alignment. */
public final class Layout2 {
    private Layout2() {
    }

    public static RowMeasurePolicy layout(Object arrangement, Object alignment, Composer composer, int changed) {
        return Lens.rowMeasurePolicy(arrangement, alignment);
    }
}
