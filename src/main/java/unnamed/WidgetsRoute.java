package unnamed;

/** Settings route of the widget list page (route string "Widgets"). */
public final class WidgetsRoute {
    public static final WidgetsRoute INSTANCE = new WidgetsRoute();

    private WidgetsRoute() {
    }
}
