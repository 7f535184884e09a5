package unnamed;

/** The description of one track of a session (see TrackSessionBase). */
public interface TrackSpec {
}
