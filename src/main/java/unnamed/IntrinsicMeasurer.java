/*
 * Four int measurements: minimum and maximum width from a Density, and minimum and maximum height,
 * which also take a LayoutDirection.
 */
package unnamed;

public interface IntrinsicMeasurer {
    int measureMinWidth(Density density);

    int measureMaxWidth(Density density);

    int measureMinHeight(Density density, LayoutDirection layoutDirection);

    int measureMaxHeight(Density density, LayoutDirection layoutDirection);
}
