package unnamed;

/** A session over several tracks: the options it runs with and the description of each track. */
public abstract class TrackSessionBase {
    public final SessionConfig config;
    public final TrackSpec[] tracks;

    protected TrackSessionBase(SessionConfig config, TrackSpec[] tracks) {
        this.config = config;
        this.tracks = tracks;
    }
}
