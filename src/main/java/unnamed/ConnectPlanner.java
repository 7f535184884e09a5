package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayDeque;

/**
 * Hands out connection attempts (ConnectPlan) for one host, one per resolved address; plans put
 * back in deferredPlans are tried first.
 */
public final class ConnectPlanner {
    public final HttpCall call;
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();
    final HttpClient client;
    final String host;
    final int port;
    final boolean secure;
    private InetAddress[] addresses;
    private int next;

    public ConnectPlanner(HttpCall call, HttpClient client, String host, int port, boolean secure) {
        this.call = call;
        this.client = client;
        this.host = host;
        this.port = port;
        this.secure = secure;
    }

    public ConnectPlan plan() throws IOException {
        if (!deferredPlans.isEmpty()) {
            return deferredPlans.removeFirst();
        }
        if (addresses == null) {
            try {
                addresses = InetAddress.getAllByName(host);
            } catch (UnknownHostException e) {
                // No other route can fix a name that does not resolve.
                addresses = new InetAddress[0];
                throw new FatalConnectException(e);
            }
        }
        if (next >= addresses.length) {
            throw new IOException("No more routes to " + host);
        }
        return new ConnectPlan(this, addresses[next++]);
    }

    /** Whether another plan is left after failed (which may be null). */
    public boolean hasNext(ActiveConnection failed) {
        return !deferredPlans.isEmpty() || addresses == null || next < addresses.length;
    }
}
