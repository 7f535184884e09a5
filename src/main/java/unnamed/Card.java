package unnamed;

/** The camera page's list and the camera's capabilities under the names that page calls them by. */
public final class Card {
    private Card() {
    }

    /** What the device's cameras can do (torch, codecs, ...). */
    public static CameraCapabilities capabilities(Object composer) {
        return CameraHelpersKt.getCapabilities((Composer) composer);
    }

    /**
     * A lazy column: card(modifier, state, contentPadding, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscroll, content); content fills
     * the list's scope with items.
     */
    public static void card(Object modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content, Object composer, int changed, int defaults) {
        LazyLists.lazyColumn(modifier instanceof ContextElementBase ? (ContextElementBase) modifier : null, state, contentPadding,
                verticalArrangement, horizontalAlignment, flingBehavior, true, overscroll,
                content instanceof Callback0 ? (Callback0) content : scope -> SettingsComponentsKt.call(content, scope),
                (Composer) composer, changed, defaults);
    }
}
