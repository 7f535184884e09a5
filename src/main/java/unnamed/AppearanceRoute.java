package unnamed;

/** Settings route of the appearance page (route string "Appearance"). */
public final class AppearanceRoute {
    public static final AppearanceRoute INSTANCE = new AppearanceRoute();

    private AppearanceRoute() {
    }
}
