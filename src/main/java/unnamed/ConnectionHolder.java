package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A service with its connector and the registry of its current updater: a new updater put in
 * updaterRef replaces the old one, which stops forwarding transitions.
 */
public final class ConnectionHolder {
    public final Connector connector;
    public final UpdaterRegistry registry = new UpdaterRegistry();
    public final AtomicReference<Object> updaterRef = registry.current;

    public ConnectionHolder(Connector connector) {
        this.connector = connector;
    }
}
