package unnamed;

/** Updater.set under the name some callers use; see {@link ComposeUpdater}. */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposeUpdater.set(setter, composer, value);
    }

    public static void updateCompoundHash(Composer composer) {
        ComposeUpdater.updateKeyHash(composer);
    }
}
