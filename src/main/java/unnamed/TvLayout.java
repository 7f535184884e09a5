package unnamed;

/** The layout traits of a TV (the leanback feature): focus and D-pad first. */
public final class TvLayout {
    public static final TvLayout DEFAULT = new TvLayout();

    private TvLayout() {
    }
}
