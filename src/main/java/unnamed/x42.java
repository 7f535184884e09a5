package unnamed;

/** The orientations under their short name. */
public final class x42 {
    public static final Orientation Vertical = Orientation.Vertical;
    public static final Orientation Horizontal = Orientation.Horizontal;

    private x42() {
    }
}
