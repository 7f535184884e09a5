package unnamed;

/**
 * The frame a content draws in: a box at the modifier whose content, when enabled, is the
 * owner's content (a composable function). The state and the extra long are the frame's inputs
 * kept for its restart.
 */
public final class FrameContent {
    public static final FrameContent INSTANCE = new FrameContent();

    private FrameContent() {
    }

    public void draw(Object state, Object modifier, FrameOwner owner, boolean enabled, long color, Composer composer, int changed) {
        composer.startRestartGroup(-900127930);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        if (color != 0L && color != ColorValue.UNSPECIFIED) {
            m = Helpers.background(m, color, null);
        }
        SettingsComponentsKt.box(composer, m, enabled ? () -> SettingsComponentsKt.content(owner, null, composer) : null);
        SettingsComponentsKt.restart(composer, nc -> draw(state, modifier, owner, enabled, color, nc, changed | 1));
    }
}
