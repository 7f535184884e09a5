package unnamed;

/** The options a session is started with; the connector receives them as they are. */
public final class SessionConfig {
}
