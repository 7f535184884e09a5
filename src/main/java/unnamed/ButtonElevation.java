package unnamed;

/** The elevation in dp a button rises to when hovered (ButtonElevation). */
public final class ButtonElevation {
    public final float elevation;

    public ButtonElevation(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ButtonElevation && ((ButtonElevation) o).elevation == elevation;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(elevation);
    }
}
