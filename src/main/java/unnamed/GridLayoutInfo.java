package unnamed;

/**
 * The last layout of a lazy grid, as its prefetcher reads it: lineProvider gives the items of a
 * line, layoutState the direction the lines run in (vertical unless given).
 */
public final class GridLayoutInfo {
    /** The items of a line, as pairs of index and PackedConstraints. */
    public interface LineProvider {
        Object getLineItems(int line);
    }

    public final LineProvider lineProvider;
    public final LayoutState layoutState;

    public GridLayoutInfo(LineProvider lineProvider) {
        this(lineProvider, LayoutState.VERTICAL);
    }

    public GridLayoutInfo(LineProvider lineProvider, LayoutState layoutState) {
        this.lineProvider = lineProvider;
        this.layoutState = layoutState;
    }
}
