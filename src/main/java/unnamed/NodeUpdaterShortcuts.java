package unnamed;

/** Updater.set for an emitted node; see {@link ComposeUpdater}. */
public final class NodeUpdaterShortcuts {
    private NodeUpdaterShortcuts() {
    }

    public static void r(Object setter, Composer composer, Object value) {
        ComposeUpdater.set(setter, composer, value);
    }

    public static void k(Composer composer) {
        ComposeUpdater.k(composer);
    }
}
