package unnamed;

/** The colours of a radio-style selectable card for its four states (selected/enabled). */
public final class CardShape {
    public final long selectedEnabledColor;
    public final long unselectedEnabledColor;
    public final long selectedDisabledColor;
    public final long unselectedDisabledColor;

    public CardShape(long selectedEnabledColor, long unselectedEnabledColor, long selectedDisabledColor, long unselectedDisabledColor) {
        this.selectedEnabledColor = selectedEnabledColor;
        this.unselectedEnabledColor = unselectedEnabledColor;
        this.selectedDisabledColor = selectedDisabledColor;
        this.unselectedDisabledColor = unselectedDisabledColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CardShape)) {
            return false;
        }
        CardShape c = (CardShape) other;
        return c.selectedEnabledColor == selectedEnabledColor && c.unselectedEnabledColor == unselectedEnabledColor
                && c.selectedDisabledColor == selectedDisabledColor && c.unselectedDisabledColor == unselectedDisabledColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(selectedEnabledColor, unselectedEnabledColor, selectedDisabledColor, unselectedDisabledColor);
    }
}
