package unnamed;

/** The node setters of an emitted layout node (Updater.set) under the names some screens use. */
public final class ValueElement {
    private ValueElement() {
    }

    public static void setComposeNodeLifecycleCallback(Object setter, Composer composer, Object value) {
        ComposeUpdater.set(setter, composer, value);
    }

    public static void syncKeyHash(Composer composer) {
        ComposeUpdater.updateKeyHash(composer);
    }
}
