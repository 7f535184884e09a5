package unnamed;

/** The measure policy of a row: b places children across. */
public final class RowCrossAxisPolicy {
    /** Positions a child of size in space across the row. */
    public interface CrossAlign {
        int a(int size, int space);
    }

    public final CrossAlign b;

    public RowCrossAxisPolicy(CrossAlign crossAlignment) {
        this.b = crossAlignment;
    }
}
