package unnamed;

/** The local of how content is brought into view in a scrolling container (LocalBringIntoViewSpec). */
public final class Easings {
    public static final FlagHolder DEFAULT = new FlagHolder(() -> ColorConfig.DEFAULT, (byte) 0);

    private Easings() {
    }
}
