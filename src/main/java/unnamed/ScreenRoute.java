package unnamed;

/**
 * Holds one state store, created with variant 5, and hands the new route to the callback before
 * the constructor returns.
 */
public final class ScreenRoute extends Dispatcher {
    public final StateStore store;

    public ScreenRoute(Callback0 callback) {
        this.store = new StateStore((byte) 5);
        callback.invoke(this);
    }

    public final StateStore getStore() {
        return this.store;
    }

    /**
     * Stores the content under key 1, wrapped in a provider, replacing any earlier entry at that
     * key.
     */
    public static void buildContent(ScreenRoute route, kotlin.jvm.functions.Function3 content) {
        StateStore store = route.store;
        store.put(1, new ContentEntry(null, new ContentHolder((byte) 16), new Provider(-857469575, true, (ComposableContent) (itemScope, index, composer, changed) -> content.invoke(itemScope, composer, changed))));
    }
}
