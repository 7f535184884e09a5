package unnamed;

/** The Spacer composable under other names. */
public final class Spacers {
    private Spacers() {
    }

    public static void space(Object composer, ContextElementBase modifier) {
        Spacer.spacer(composer, modifier);
    }

    public static void spacer(Object composer, ContextElementBase modifier) {
        Spacer.spacer(composer, modifier);
    }
}
