package unnamed;

/** Settings route of the scene list page (route string "Scenes"). */
public final class ScenesRoute {
    public static final ScenesRoute INSTANCE = new ScenesRoute();

    private ScenesRoute() {
    }
}
