package unnamed;

/** The place of a side slot in the quick-button grid: its row and its side. */
public final class IndexSidePair {
    public final int index;
    public final QuickButtonColumn side;

    public IndexSidePair(int index, QuickButtonColumn side) {
        this.index = index;
        this.side = side;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexSidePair && ((IndexSidePair) other).index == index && ((IndexSidePair) other).side == side;
    }

    @Override
    public int hashCode() {
        return index * 31 + (side == null ? 0 : side.hashCode());
    }
}
