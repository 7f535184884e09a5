package unnamed;

/** Settings route of the about page (route string "About"). */
public final class AboutRoute {
    public static final AboutRoute INSTANCE = new AboutRoute();

    private AboutRoute() {
    }
}
