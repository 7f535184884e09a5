package unnamed;

/** Settings route of the quick buttons page (route string "QuickButtons"). */
public final class QuickButtonsRoute {
    public static final QuickButtonsRoute INSTANCE = new QuickButtonsRoute();

    private QuickButtonsRoute() {
    }
}
