package unnamed;

/**
 * Connects a session's connection with its configuration; told of each transition of the
 * session it connected (a {@link TransitionListener}). onStart and onStop are the session's
 * start and stop hooks.
 */
public interface Connector extends TransitionListener {
    void connect(Connection connection, Object config, Object onStart, Object onStop);
}
