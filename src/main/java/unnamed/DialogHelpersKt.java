package unnamed;

/** An outlined button: the content (row content) in a bordered rounded box; a click runs onClick. */
public final class DialogHelpersKt {
    private DialogHelpersKt() {
    }

    public static void alertDialog(ZeroArgFunction onClick, ContextElementBase modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Composer c = composer;
        c.startRestartGroup(-1497011342);
        boolean on = (defaults & 4) != 0 || enabled;
        Modifier box = PointerLayouts.decorate(modifier == null ? Modifier.INSTANCE : modifier, SettingsComponentsKt.CARD_SHAPE,
                ColorValue.UNSPECIFIED, new BorderStrokeValue(1f, new SolidColorBrush(SettingsComponentsKt.outline(c))), 0f);
        Modifier clickable = SizeModifiers.padding(SettingsComponentsKt.clickable(box, on, onClick, null), 20f, 10f);
        SettingsComponentsKt.row(c, clickable, 8f, () -> Text.render(new TextStyle(on ? SettingsComponentsKt.primary(c)
                : SettingsComponentsKt.muted(c), TextStyle.UNSPECIFIED_UNIT, null, null, TextStyle.UNSPECIFIED_UNIT, 0,
                TextStyle.UNSPECIFIED_UNIT, 0), (SuspendFunction2) (nc, ignored) -> {
                    SettingsComponentsKt.content(content, ButtonScope.INSTANCE, (Composer) nc);
                    return kotlin.Unit.INSTANCE;
                }, c, 0));
        SettingsComponentsKt.restart(c, nc -> alertDialog(onClick, modifier, enabled, shape, colors, border, contentPadding, content, nc,
                changed | 1, defaults));
    }
}
