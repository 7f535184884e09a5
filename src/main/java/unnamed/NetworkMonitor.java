package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Watches the default network: networkCallback (registered by the owner) reports changes, which
 * reach the listener on the main thread whenever connected flips.
 */
public final class NetworkMonitor {
    /** Supplies the ConnectivityManager. */
    public final Object connectivityManagerSupplier;
    public final ConnectivityListener listener;
    public volatile boolean connected;
    public final DefaultNetworkCallback networkCallback = new DefaultNetworkCallback(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NetworkMonitor(Object connectivityManagerSupplier, ConnectivityListener listener) {
        this.connectivityManagerSupplier = connectivityManagerSupplier;
        this.listener = listener;
    }

    void post(boolean isConnected) {
        mainHandler.post(() -> {
            if (connected != isConnected) {
                connected = isConnected;
                listener.onConnectivityChanged(isConnected);
            }
        });
    }
}
