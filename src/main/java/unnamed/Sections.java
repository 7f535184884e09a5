package unnamed;

/**
 * The card sections and the confirmation dialog of the onboarding and settings pages, and the
 * text fields of the profile editors.
 */
public final class Sections {
    private Sections() {
    }

    /** A rounded card filling the width; content is column content (scope, composer, changed). */
    public static void section(Object modifier, Object content, Composer composer, int changed) {
        SettingsComponentsKt.SettingsSection(modifier, content, composer, changed);
    }

    /**
     * A confirmation card: the title, the content (a composable lambda, may be null), then the
     * dismiss and confirm buttons; destructive shows the confirm button in the error colour.
     */
    public static void confirmDialog(String title, Action0 onDismiss, String confirmText, Action0 onConfirm, Object icon,
            String dismissText, boolean destructive, Object content, Composer composer, int changed, int defaults) {
        Composer c = composer;
        c.startRestartGroup(1204836415);
        Modifier card = SizeModifiers.padding(Helpers.background(SizeModifiers.padding(SettingsComponentsKt.fillWidth(null), 16f, 8f),
                SettingsComponentsKt.surface(c), SettingsComponentsKt.CARD_SHAPE), 20f, 16f);
        SettingsComponentsKt.column(c, card, 12f, () -> {
            SettingsComponentsKt.label(c, title, SettingsComponentsKt.typography(c).titleMedium, SettingsComponentsKt.onSurface(c), null, 0);
            SettingsComponentsKt.content(content, LayoutScope.INSTANCE, c);
            SettingsComponentsKt.row(c, SettingsComponentsKt.fillWidth(null), 8f, () -> {
                SettingsComponentsKt.box(c, new WeightModifier(1f, true), null);
                if (dismissText != null) {
                    SettingsComponentsKt.textButton(c, dismissText, onDismiss, SettingsComponentsKt.muted(c));
                }
                SettingsComponentsKt.textButton(c, confirmText, onConfirm,
                        destructive ? SettingsComponentsKt.error(c) : SettingsComponentsKt.primary(c));
            });
        });
        SettingsComponentsKt.restart(c, nc -> confirmDialog(title, onDismiss, confirmText, onConfirm, icon, dismissText, destructive,
                content, nc, changed | 1, defaults));
    }

    /**
     * A one-line text field filling the width over state: typing stores the text in it. keyboard
     * and mask may be null (a text keyboard, the text shown as typed).
     */
    static void field(Composer c, MutableValue state, Object label, TextFieldKeyboardOptions keyboard, Object mask) {
        CameraHelpersKt.textField((String) state.getValue(), new ValueChangeAdapter(state, (byte) 0), Padding.FILL_WIDTH, false, null,
                label, null, null, null, false, mask, keyboard, null, true, 0, 0, null, null, c, 1573248, 12582912, 8257464);
    }
}
