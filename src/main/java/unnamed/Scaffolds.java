package unnamed;

/**
 * A page layout (Scaffold): the top bar above the content, which fills the rest of the screen on
 * the background colour and gets the padding (PaddingValues) that keeps it clear of the bars.
 */
public final class Scaffolds {
    private Scaffolds() {
    }

    /**
     * scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
     * containerColor, contentColor, windowInsets, content, composer, changed).
     */
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, Object composer, int changed) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1219521777);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        long background = containerColor == 0L || containerColor == ColorValue.UNSPECIFIED
                ? ColorValue.fromArgb(SettingsComponentsKt.dark(c) ? 0xFF141218 : 0xFFFEF7FF) : containerColor;
        SettingsComponentsKt.column(c, Helpers.background(Modifier.concat(m, SizeModifiers.FILL_SIZE), background, null), 0f, () -> {
            SettingsComponentsKt.content(topBar, null, c);
            SettingsComponentsKt.box(c, Modifier.concat(new WeightModifier(1f, true), SizeModifiers.FILL_WIDTH),
                    () -> SettingsComponentsKt.content(content, new ContainerScope.Fixed(0f, 0f, 0f, 0f), c));
            SettingsComponentsKt.content(bottomBar, null, c);
        });
        SettingsComponentsKt.restart(c, nc -> scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
                containerColor, contentColor, insets, content, nc, changed | 1));
    }
}
