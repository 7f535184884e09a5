package unnamed;

/** The Spacer composable (SpacerKt). */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, ContextElementBase modifier) {
        Spacer.spacer(composer, modifier);
    }
}
