package unnamed;

/** The last layout of a lazy grid, as its prefetcher reads it: lineProvider gives the items of a line. */
public final class GridLayoutInfo {
    /** The items of a line, as pairs of index and PackedConstraints. */
    public interface LineProvider {
        Object getLineItems(int line);
    }

    public final LineProvider lineProvider;

    public GridLayoutInfo(LineProvider lineProvider) {
        this.lineProvider = lineProvider;
    }
}
