package unnamed;

/** Settings route of the stream profile list page (route string "StreamProfiles"). */
public final class StreamProfilesRoute {
    public static final StreamProfilesRoute INSTANCE = new StreamProfilesRoute();

    private StreamProfilesRoute() {
    }
}
