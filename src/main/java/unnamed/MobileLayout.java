package unnamed;

/** The layout traits of a phone or tablet (no leanback feature): touch first. */
public final class MobileLayout {
    public static final MobileLayout DEFAULT = new MobileLayout();

    private MobileLayout() {
    }
}
