package unnamed;

/** A focus move direction (FocusDirection): 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down. */
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FocusDirection && ((FocusDirection) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
