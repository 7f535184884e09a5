package unnamed;

/**
 * The small buttons of the settings pages: render is a button with a content lambda, show and
 * iconButton are selectable chips (filled in the accent colour while selected), button is a
 * flat button. A click runs onClick.
 */
public final class SettingsIconButton {
    private SettingsIconButton() {
    }

    /**
     * render(modifier, onClick, enabled, content, textStyle, contentColor, shape, colors,
     * elevation, border, ratio, contentPadding, composer, changed, changedDefault).
     */
    public static void render(Object modifier, Object onClick, boolean enabled, Object content, Object textStyle, long contentColor,
            Object shape, Object colors, Object elevation, Object border, float ratio, Object contentPadding, Object composer,
            int changed, int changedDefault) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-2039911202);
        SettingsComponentsKt.button(c, onClick, modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, enabled,
                content, true);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new StreamConfig(modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, (ZeroArgFunction) onClick,
                    enabled, (Provider) content, (MaterialTextStyle) textStyle, contentColor, (Reference) shape, (EightLongKey) colors, (Policy) elevation,
                    (BorderStrokeValue) border, ratio, (ContainerScope) contentPadding, changed, changedDefault);
        }
    }

    /** A chip: show(enabled, onClick, label, modifier, selected, icon, shape, colors, elevation, border, composer, changed, defaults). */
    public static void show(boolean enabled, Object onClick, Object label, Object modifier, boolean selected, Object icon, Object shape,
            Object colors, Object elevation, Object border, Object composer, int changed, int defaults) {
        chip(Composer.of(composer), selected, onClick, label, modifier, enabled);
    }

    /**
     * A chip: iconButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon,
     * shape, colors, border, composer, changed, defaults); bit 4 of defaults leaves enabled true.
     */
    public static void iconButton(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object border, Object composer, int changed, int defaults) {
        chip(Composer.of(composer), selected, onClick, label, modifier, (defaults & 16) != 0 || enabled);
    }

    /** A flat button with the content; its flag is not an enabled state (the call gives no defaults). */
    public static void button(Object onClick, Object content, Object modifier, boolean flag, Object shape, Object colors, Object border,
            Object padding, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-2039854310);
        SettingsComponentsKt.button(c, onClick, modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, true,
                content, false);
        SettingsComponentsKt.restart(c, nc -> button(onClick, content, modifier, flag, shape, colors, border, padding, nc, changed | 1));
    }

    private static void chip(Composer c, boolean selected, Object onClick, Object label, Object modifier, boolean enabled) {
        c.startRestartGroup(-2039883774);
        SettingsComponentsKt.button(c, onClick, modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, enabled,
                label, selected);
        SettingsComponentsKt.restart(c, nc -> chip(nc, selected, onClick, label, modifier, enabled));
    }
}
