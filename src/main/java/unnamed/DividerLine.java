package unnamed;

/** A divider: the direction it runs in and its thickness in dp. */
public final class DividerLine {
    public final Orientation orientation;
    public final float thickness;

    public DividerLine(Orientation orientation, float thickness) {
        this.orientation = orientation;
        this.thickness = thickness;
    }
}
