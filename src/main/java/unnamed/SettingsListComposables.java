package unnamed;

/** Settings list pieces: section titles, a profile row and modifier materializing. */
public final class SettingsListComposables {
    private SettingsListComposables() {
    }

    /** A section title inside a card, in the accent colour. */
    public static void d0(String title, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1860563326);
        SettingsComponentsKt.label(c, title, SettingsComponentsKt.typography(c).titleSmall, SettingsComponentsKt.primary(c),
                SizeModifiers.padding(Modifier.INSTANCE, 16f, 16f, 16f, 4f), 0);
        SettingsComponentsKt.restart(c, nc -> d0(title, nc, changed | 1));
    }

    /** A group title between cards. */
    public static void K(String title, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1860537240);
        SettingsComponentsKt.label(c, title, SettingsComponentsKt.typography(c).labelLarge, SettingsComponentsKt.muted(c),
                SizeModifiers.padding(Modifier.INSTANCE, 16f, 12f, 16f, 4f), 0);
        SettingsComponentsKt.restart(c, nc -> K(title, nc, changed | 1));
    }

    /** The modifier as a layout node takes it (composed modifiers are plain here). */
    public static ChainableModifier F0(Object composer, Object modifier) {
        return modifier instanceof ChainableModifier ? (ChainableModifier) modifier : Modifier.INSTANCE;
    }

    /**
     * A row of a profile list: a mark when selected, the title and summary (a click selects), an
     * edit button and a delete button.
     */
    public static void a0(String title, String summary, boolean selected, Object onSelect, Object onEdit, Object onDelete,
            Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1860511154);
        Modifier rowModifier = SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 8f);
        SettingsComponentsKt.row(c, rowModifier, 8f, () -> {
            SettingsComponentsKt.label(c, selected ? "\u25C9" : "\u25CB", SettingsComponentsKt.typography(c).titleMedium,
                    selected ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.muted(c),
                    SettingsComponentsKt.clickable(null, true, onSelect, null), 1);
            SettingsComponentsKt.column(c, SettingsComponentsKt.clickable(new WeightModifier(1f, true), true, onSelect, null), 2f, () -> {
                SettingsComponentsKt.label(c, title, SettingsComponentsKt.typography(c).bodyLarge, SettingsComponentsKt.onSurface(c), null, 1);
                if (summary != null) {
                    SettingsComponentsKt.label(c, summary, SettingsComponentsKt.typography(c).bodySmall, SettingsComponentsKt.muted(c), null, 2);
                }
            });
            SettingsComponentsKt.textButton(c, "\u270E", onEdit, SettingsComponentsKt.primary(c));
            SettingsComponentsKt.textButton(c, "\u2715", onDelete, SettingsComponentsKt.error(c));
        });
        SettingsComponentsKt.restart(c, nc -> a0(title, summary, selected, onSelect, onEdit, onDelete, nc, changed | 1));
    }
}
