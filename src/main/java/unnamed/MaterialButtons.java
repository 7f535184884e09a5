package unnamed;

/**
 * The buttons. Each takes onClick first and the content (RowScope content
 * such as a label) last before the composer; e is filled, h is the filled button of a form (its
 * enabled flag decides), b is outlined and g is a text button. A set bit 2 of defaults leaves
 * enabled at true.
 */
public final class MaterialButtons {
    private MaterialButtons() {
    }

    public static void h(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Object composer, int changed, int defaults) {
        show(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, true);
    }

    public static void e(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object padding, Object content, Object composer, int changed, int defaults) {
        show(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, true);
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Object composer, int changed, int defaults) {
        show(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, false);
    }

    /** A text button: this call carries no defaults mask, its flag is not an enabled state. */
    public static void g(Object onClick, Object modifier, boolean flag, Object shape, Object colors, Object border,
            Object padding, Object content, Object composer, int changed) {
        show(onClick, modifier, true, content, composer, false);
    }

    private static void show(Object onClick, Object modifier, boolean enabled, Object content, Object composer, boolean filled) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1417017834);
        SettingsComponentsKt.button(c, onClick, modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, enabled,
                content, filled);
        SettingsComponentsKt.restart(c, nc -> show(onClick, modifier, enabled, content, nc, filled));
    }
}
