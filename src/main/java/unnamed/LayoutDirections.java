package unnamed;

/** The layout directions. */
public final class LayoutDirections {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private LayoutDirections() {
    }
}
