package unnamed;

/** The key of a context-menu entry: its position in the list it came from. */
public final class IndexLabel {
    public final int index;

    public IndexLabel(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexLabel && ((IndexLabel) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
