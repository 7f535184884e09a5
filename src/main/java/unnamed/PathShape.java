package unnamed;

/** A path to draw or clip with under the name some draw callbacks give it; see {@link PaintHandle}. */
public final class PathShape extends PaintHandle {
    public PathShape() {
        super();
    }
}
