package unnamed;

/** Composable helpers: a modifier made concrete for the current composition. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Modifier materialize(Composer composer, ContextElementBase modifier) {
        return Materializer.materialize(composer, modifier);
    }

    /** The modifier resolved for this composition, under another caller's name. */
    public static Modifier resolveModifier(Composer composer, ContextElementBase modifier) {
        return materialize(composer, modifier);
    }

    /** A settings section's header (title, modifier): the title in the accent colour, padded like the rows under it. */
    public static void header(String title, Object modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1342605523);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        SettingsComponentsKt.label(composer, title, SettingsComponentsKt.typography(composer).titleSmall,
                SettingsComponentsKt.primary(composer), SizeModifiers.padding(m, 16f, 8f), 1);
        SettingsComponentsKt.restart(composer, nc -> header(title, modifier, nc, changed | 1, defaults));
    }
}
