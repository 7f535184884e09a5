package unnamed;

/** Where a layout is (LayoutCoordinates): localToRoot maps a local offset (packed floats) into the root. */
public interface LayoutCoordinates {
    long localToRoot(long relativeToLocal);
}
