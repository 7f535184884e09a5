package unnamed;

/** The measures of the quick-button grid's cells. */
public final class SlotScope {
    /** The height of a cell, in dp. */
    public final float cellHeight;

    public SlotScope(float cellHeight) {
        this.cellHeight = cellHeight;
    }
}
