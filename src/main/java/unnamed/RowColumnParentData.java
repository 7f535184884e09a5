package unnamed;

/** What a child of a row or column tells its parent (RowColumnParentData): c its own cross alignment. */
public final class RowColumnParentData {
    public CrossAxisAlignment c;
}
