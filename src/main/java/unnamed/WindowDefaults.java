package unnamed;

/** Shared window configurations: DEFAULT for popups, config for window metrics. */
public final class WindowDefaults {
    public static final WindowConfig DEFAULT = new WindowConfig();
    public static final WindowConfig config = DEFAULT;

    private WindowDefaults() {
    }
}
