package unnamed;

/** Shows an {@link IconItem}: its label with spacing dp of padding around it. */
public final class IconItemRenderer {
    private IconItemRenderer() {
    }

    public static void render(IconItem item, float spacing, Composer composer, int changed) {
        composer.startRestartGroup(1577047046);
        SettingsComponentsKt.label(composer, item.label, null, ColorValue.UNSPECIFIED, SizeModifiers.padding(Modifier.INSTANCE, spacing), 1);
        SettingsComponentsKt.restart(composer, nc -> render(item, spacing, nc, changed | 1));
    }
}
