package unnamed;

/** Settings route of the root page; unknown route strings fall back to it. */
public final class DefaultRoute {
    public static final DefaultRoute INSTANCE = new DefaultRoute();

    private DefaultRoute() {
    }
}
