package unnamed;

/** Settings route of the advanced settings page (route string "Advanced"). */
public final class AdvancedRoute {
    public static final AdvancedRoute INSTANCE = new AdvancedRoute();

    private AdvancedRoute() {
    }
}
