package unnamed;

/** The horizontal divider: a line of thickness dp across the width. */
public final class HorizontalDividerLine {
    private HorizontalDividerLine() {
    }

    /**
     * b(modifier, thickness, color, composer, changed, defaults): bit 0 of defaults leaves the
     * modifier out, bit 1 the thickness (1 dp), bit 2 the colour (the outline colour).
     */
    public static void b(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(75144485);
        ContextElementBase m = (defaults & 1) != 0 || !(modifier instanceof ContextElementBase) ? Modifier.INSTANCE : (ContextElementBase) modifier;
        float t = (defaults & 2) != 0 ? 1f : thickness;
        long lineColor = (defaults & 4) != 0 || color == 0L || color == ColorValue.UNSPECIFIED
                ? ColorValue.withAlpha(0.4f, SettingsComponentsKt.outline(c)) : color;
        SettingsComponentsKt.box(c, Helpers.background(Padding.height(SettingsComponentsKt.fillWidth(m), t), lineColor, null), null);
        SettingsComponentsKt.restart(c, nc -> b(modifier, thickness, color, nc, changed | 1, defaults));
    }
}
