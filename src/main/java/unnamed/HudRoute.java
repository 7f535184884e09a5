package unnamed;

/** Settings route of the HUD page (route string "Hud"). */
public final class HudRoute {
    public static final HudRoute INSTANCE = new HudRoute();

    private HudRoute() {
    }
}
