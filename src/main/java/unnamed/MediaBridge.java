package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches the device's networks for bonding: while started it asks for Wi-Fi, cellular and
 * Ethernet networks (each one a {@link BondingNetworkCallback}) and hands every network that
 * becomes available, or is lost, to the handler. Each start is a new generation, so callbacks of
 * an earlier one are ignored.
 */
public final class MediaBridge {
    public final Context context;
    public volatile long generation;
    /** The available networks and their type label. */
    public final ConcurrentHashMap networks = new ConcurrentHashMap();
    public volatile NetworkCallbackHandler handler;
    private final ArrayList<BondingNetworkCallback> callbacks = new ArrayList<>();

    public MediaBridge(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        stop();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return;
        long current = ++generation;
        request(manager, current, NetworkCapabilities.TRANSPORT_WIFI, "wifi");
        request(manager, current, NetworkCapabilities.TRANSPORT_CELLULAR, "cellular");
        request(manager, current, NetworkCapabilities.TRANSPORT_ETHERNET, "ethernet");
    }

    private void request(ConnectivityManager manager, long current, int transport, String label) {
        BondingNetworkCallback callback = new BondingNetworkCallback(this, current, label);
        try {
            manager.requestNetwork(new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(transport)
                    .build(), callback);
            callbacks.add(callback);
        } catch (RuntimeException e) {
            Log.w("Srtla", "bonding: no " + label + " request: " + e.getMessage());
        }
    }

    public synchronized void stop() {
        generation++;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (BondingNetworkCallback callback : callbacks) {
            try {
                if (manager != null) manager.unregisterNetworkCallback(callback);
            } catch (RuntimeException ignored) {
                // already unregistered
            }
        }
        callbacks.clear();
        networks.clear();
    }
}
