package unnamed;

/**
 * Something whose intrinsic sizes can be asked for (an intrinsic measurable): a and b give the
 * two vertical intrinsics, c and d the two horizontal ones in a layout direction.
 */
public interface IntrinsicMeasurable {
    int a(DensityShorthand density);

    int b(DensityShorthand density);

    int c(DensityShorthand density, LayoutDirection layoutDirection);

    int d(DensityShorthand density, LayoutDirection layoutDirection);
}
