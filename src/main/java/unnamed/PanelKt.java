package unnamed;

/** A panel that shows its content (a composable of composer and flags) only while its state is open. */
public final class PanelKt {
    private PanelKt() {
    }

    public static void panel(PanelState state, Object modifier, int flags, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1213446150);
        if (state.isOpen()) {
            composer.startReplaceableGroup(-1213445011);
            SettingsComponentsKt.column(composer, modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, 0f,
                    () -> SettingsComponentsKt.content(content, LayoutScope.INSTANCE, composer));
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-1213443322);
            composer.endGroup(false);
        }
        SettingsComponentsKt.restart(composer, nc -> panel(state, modifier, flags, content, nc, changed | 1));
    }
}
