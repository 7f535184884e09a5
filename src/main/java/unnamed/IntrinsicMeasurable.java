package unnamed;

/**
 * Something whose intrinsic sizes can be asked for (an intrinsic measurable): a and b give the
 * two vertical intrinsics, c and d the two horizontal ones in a layout direction.
 */
public interface IntrinsicMeasurable {
    int a(se0 density);

    int b(se0 density);

    int c(se0 density, LayoutDirection layoutDirection);

    int d(se0 density, LayoutDirection layoutDirection);
}
