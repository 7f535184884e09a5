package unnamed;

/** Settings route of the server profile list page (route string "ServerProfiles"). */
public final class ServerProfilesRoute {
    public static final ServerProfilesRoute INSTANCE = new ServerProfilesRoute();

    private ServerProfilesRoute() {
    }
}
