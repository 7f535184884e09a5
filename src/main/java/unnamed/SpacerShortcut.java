package unnamed;

/** The Spacer composable: a layout node sized only by its modifier. */
public final class SpacerShortcut {
    private SpacerShortcut() {
    }

    public static void a(Object composer, ContextElementBase modifier) {
        Spacer.spacer(composer, modifier);
    }
}
