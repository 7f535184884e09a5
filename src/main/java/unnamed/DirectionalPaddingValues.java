package unnamed;

/** Padding values. */
public interface DirectionalPaddingValues extends ContainerScope {
    /** The start padding (a) and end padding (b) under their short names. */
    default float a(LayoutDirection layoutDirection) {
        return startPadding(layoutDirection);
    }

    default float b(LayoutDirection layoutDirection) {
        return endPadding(layoutDirection);
    }
}
