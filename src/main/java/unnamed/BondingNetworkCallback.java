/*
 * Tracks one labelled network for its owner and ignores events once the owner's generation has
 * moved on. An arrival records the network under its label in the owner's map and tells the
 * owner's handler, but only the first time. A loss removes the network from the map and drops the
 * session's connection for it. When bonding is off, no connection is left and the session's
 * generations report active, it switches to the first remaining fallback network through the same
 * handler call an arrival uses.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.Map;
import java.util.Set;

/**
 * Per-network callback bound to a labelled connection and tagged with the
 * owner's generation it was registered in, so callbacks from an older
 * generation are ignored.
 */
public final class BondingNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final MediaBridge owner;
    public final long generation;
    public final String label;

    public BondingNetworkCallback(MediaBridge owner, long generation, String label) {
        this.owner = owner;
        this.generation = generation;
        this.label = label;
    }

    @Override
    public final void onAvailable(Network network) {
        // A callback left over from an earlier registration fails this check and does nothing, so
        // stale events never touch the map.
        if (owner.generation != generation) {
            return;
        }
        // put returns the earlier label when the network was already mapped, which marks a repeat
        // arrival; the map still ends up holding the new label.
        Object prev = owner.networks.put(network, label);
        if (prev != null) {
            Log.d("Srtla", "bonding: " + label + " " + network + " duplicate onAvailable — ignored");
            return;
        }
        Log.i("Srtla", "bonding: " + label + " network available");
        NetworkCallbackHandler handler = owner.handler;
        if (handler != null) {
            handler.onNetworkAvailable(label, network);
        }
    }

    @Override
    public final void onLost(Network network) {
        if (owner.generation != generation) {
            return;
        }
        // A null result means no arrival was recorded for this network, so there is nothing to
        // tear down.
        String name = (String) owner.networks.remove(network);
        if (name == null) {
            Log.d("Srtla", "bonding: " + network + " lost before availability — ignored");
            return;
        }
        Log.i("Srtla", "bonding: " + name + " network lost");
        NetworkCallbackHandler handler = owner.handler;
        if (handler != null) {
            SrtlaStreamer session = handler.session;
            String tag = session.TAG;
            SrtlaConnection connection = (SrtlaConnection) session.connections.get(network);
            Pair fallback = null;
            String removedName = connection != null ? connection.label : null;
            Log.w(tag, "onNetworkLost network=" + network + " removed=" + removedName);
            // The connection leaves the session map and, if it was there, the registry; a missing
            // one only shows up as removed=null in the log.
            SrtlaConnection removed = (SrtlaConnection) handler.session.connections.remove(network);
            if (removed != null) {
                handler.session.sessionRegistry.removeConnection(removed);
            }
            SrtlaStreamer current = handler.session;
            FallbackNetworks fallbackNetworks = current.fallbackNetworks;
            boolean bondingEnabled = current.sessionRegistry.autoReconnect;
            // Connection count and activity are read before the lock is taken, so the fallback
            // test below uses this snapshot.
            int size = handler.session.connections.size();
            boolean active = handler.session.generations.isActive();
            synchronized (fallbackNetworks) {
                fallbackNetworks.networks.remove(network);
                // Without bonding and with no connection left, move to another known network.
                if (!bondingEnabled && size <= 0 && active) {
                    Set set = fallbackNetworks.networks.entrySet();
                    Map.Entry entry = (Map.Entry) Lists.firstOrNull((Iterable) set);
                    if (entry != null) {
                        // The chosen entry leaves the fallback map while the lock is held, so it
                        // cannot be picked twice.
                        fallbackNetworks.networks.remove(entry.getKey());
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        fallback = new Pair(key, value);
                    }
                }
            }
            // The handler runs only after the lock has been released.
            if (fallback != null) {
                Log.i(handler.session.TAG,
                        "\u043e\u0431\u044b\u0447\u043d\u044b\u0439 SRT: \u043a\u0430\u043d\u0430\u043b \u043f\u0440\u043e\u043f\u0430\u043b, \u043f\u0435\u0440\u0435\u0435\u0437\u0436\u0430\u0435\u043c \u043d\u0430 "
                        + fallback.second);
                handler.onNetworkAvailable((String) fallback.second, (Network) fallback.first);
            }
        }
    }
}
