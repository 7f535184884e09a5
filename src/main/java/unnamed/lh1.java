package unnamed;

/** The layout directions under their short name. */
public final class lh1 {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private lh1() {
    }
}
