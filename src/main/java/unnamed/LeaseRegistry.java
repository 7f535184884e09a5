package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

/**
 * Named leases of long-running work (a chat poller, ...): acquire registers the holder under its
 * name, and closing the lease removes it. A new holder of a name takes it over; the old holder's
 * close then leaves the new one in place.
 */
public final class LeaseRegistry {
    private static final Map<String, Lease> held = new HashMap<>();

    private LeaseRegistry() {
    }

    /** Registers a lease of name; intervalMs is how often its holder works while it holds it. */
    public static synchronized Closeable acquire(long intervalMs, String name) {
        Lease lease = new Lease(name);
        held.put(name, lease);
        return lease;
    }

    private static synchronized void release(Lease lease) {
        if (held.get(lease.name) == lease) {
            held.remove(lease.name);
        }
    }

    private static final class Lease implements Closeable {
        final String name;

        Lease(String name) {
            this.name = name;
        }

        @Override
        public void close() {
            release(this);
        }
    }
}
