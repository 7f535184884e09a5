package unnamed;

/** Which half of a packed offset a drag follows: axis 1 x, 2 y, anything else both. */
public final class AxisSelector {
    public final int axis;

    public AxisSelector(int axis) {
        this.axis = axis;
    }
}
