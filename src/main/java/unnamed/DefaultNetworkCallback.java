package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** The default-network callback of a NetworkMonitor. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final NetworkMonitor monitor;

    public DefaultNetworkCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.post(true);
    }

    @Override
    public void onLost(Network network) {
        monitor.post(false);
    }
}
