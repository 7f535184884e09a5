package unnamed;

/** The direction a lazy layout lays its items out in: its axis and whether it is reversed. */
public enum LayoutState {
    VERTICAL(Orientation.Vertical),
    HORIZONTAL(Orientation.Horizontal),
    VERTICAL_REVERSED(Orientation.Vertical),
    HORIZONTAL_REVERSED(Orientation.Horizontal);

    public final Orientation orientation;

    LayoutState(Orientation orientation) {
        this.orientation = orientation;
    }
}
