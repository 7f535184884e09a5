package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The bonded links of a session: every connection, and the value the current one is matched against.
 * The registry made last is the active session's.
 */
public final class ConnectionRegistry {
    private static volatile ConnectionRegistry active;

    public final CopyOnWriteArrayList connections = new CopyOnWriteArrayList();
    public final AtomicReference current = new AtomicReference();

    public ConnectionRegistry() {
        active = this;
    }

    /** The active session's registry, or null before any session. */
    public static ConnectionRegistry active() {
        return active;
    }

    /** Whether the session has a link and a current value to match packets against. */
    public boolean isReady() {
        return !connections.isEmpty() && current.get() != null;
    }
}
