package unnamed;

/** Remembers a panel's handles, and renders content that has only a handle inside a panel of its own. */
public final class PanelHosts {
    private PanelHosts() {
    }

    public static PanelHandle rememberHandle(Object spec, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new PanelHandle(spec);
            composer.updateRememberedValue(slot);
        }
        return (PanelHandle) slot;
    }

    public static ContentHandle rememberContentHandle(Content onDismiss, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new ContentHandle(onDismiss);
            composer.updateRememberedValue(slot);
        }
        ContentHandle handle = (ContentHandle) slot;
        handle.onDismiss = onDismiss;
        return handle;
    }

    /** Content that finds a panel handle but no content handle gets a panel that provides both. */
    public static void renderWithHandle(Modifier modifier, Provider content, Composer composer, int changed) {
        ResultUtils.renderStreamPanel(modifier, content, composer, changed);
    }
}
