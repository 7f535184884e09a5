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

    /**
     * The key of item index: what its interval's key function gives for the item's place in the
     * interval, or, without one, a key made from the index.
     */
    public final Object getItem(int index) {
        ContentEntry entry = (ContentEntry) store.get(index);
        if (entry.key instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) entry.key).invoke(index - store.startOf(index));
        }
        return new DefaultKey(index);
    }

    /** The key of an item whose interval gives none: equal for equal indices. */
    record DefaultKey(int index) {
    }

    /** The content type of item index, from its interval's type function (null without one). */
    public final Object getType(int index) {
        ContentEntry entry = (ContentEntry) store.get(index);
        if (entry.type instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) entry.type).invoke(index - store.startOf(index));
        }
        return null;
    }
}
