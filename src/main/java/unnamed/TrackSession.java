/*
 * Final TrackSessionBase built from a session config and track specs, adding nothing.
 */
package unnamed;

public final class TrackSession extends TrackSessionBase {

    public TrackSession(SessionConfig sessionConfig, TrackSpec[] trackSpecs) {
        super(sessionConfig, trackSpecs);
    }
}
