package unnamed;

/** Defaults of panels: the window settings of a popup, and the panel that content without a handle gets. */
public final class ThemeDefaults {
    public static final SecureFlags DEFAULT = new SecureFlags(false, SecurePolicy.Inherit, true, 0);

    private ThemeDefaults() {
    }

    /** Content that finds a content handle but no panel handle gets a panel that provides both. */
    public static void renderWithContent(Modifier modifier, Provider content, Composer composer, int changed) {
        ResultUtils.renderStreamPanel(modifier, content, composer, changed);
    }
}
