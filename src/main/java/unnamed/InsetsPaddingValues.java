/*
 * Turns values measured by an IntrinsicMeasurer into padding in dp, converting each one through
 * the captured ScreenDensity. The start and end sides depend on the layout direction; top and
 * bottom do not.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingSource {
    public final IntrinsicMeasurer insets;
    public final ScreenDensity density;

    public InsetsPaddingValues(IntrinsicMeasurer insets, ScreenDensity density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float startPadding(LayoutDirection layoutDirection) {
        // Start padding comes from measureMaxHeight and end padding from measureMinHeight, while
        // top and bottom use measureMinWidth and measureMaxWidth, so each side maps to one fixed
        // measurer call.
        return this.density.toDp(this.insets.measureMaxHeight(this.density, layoutDirection));
    }

    @Override
    public final float endPadding(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.measureMinHeight(this.density, layoutDirection));
    }

    @Override
    public final float topPadding() {
        return this.density.toDp(this.insets.measureMinWidth(this.density));
    }

    @Override
    public final float bottomPadding() {
        return this.density.toDp(this.insets.measureMaxWidth(this.density));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InsetsPaddingValues) {
            InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
            if (ObjectsUtil.areEqual(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as insets hash * 31 + density hash, consistent with equals comparing
        // both fields.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
