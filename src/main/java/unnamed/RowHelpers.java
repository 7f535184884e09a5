package unnamed;

/** The status chip of the HUD: the indicator state's name at the modifier. */
public final class RowHelpers {
    private RowHelpers() {
    }

    public static void render(DonationType state, ContextElementBase modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1617245270);
        SettingsComponentsKt.label(composer, state.name(), SettingsComponentsKt.typography(composer).labelSmall,
                ColorValue.UNSPECIFIED, modifier, 1);
        SettingsComponentsKt.restart(composer, nc -> render(state, modifier, nc, changed | 1));
    }
}
