package unnamed;

/** The orientations. */
public final class Orientations {
    public static final Orientation Vertical = Orientation.Vertical;
    public static final Orientation Horizontal = Orientation.Horizontal;

    private Orientations() {
    }
}
