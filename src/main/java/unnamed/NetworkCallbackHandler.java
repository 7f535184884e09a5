/*
 * Handles network events for one SrtlaStreamer session. updateWeight puts a new value into the
 * session's state flow, and flushPending restarts the sender with the last URL and retry count.
 * onNetworkAvailable decides whether a new network becomes an SRTLA connection. It maps the
 * network type to a configured priority to get a weight, then, under the fallbackNetworks lock,
 * keeps the network as a spare, adds it, or skips it. An added connection is checked again against
 * the session generation before it is started.
 */
package unnamed;

import android.net.Network;
import android.util.Log;
import app.brix.core.StreamProfile;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkCallbackHandler {
    public final SrtlaStreamer session;

    public NetworkCallbackHandler(SrtlaStreamer session) {
        this.session = session;
    }

    public void updateWeight(int newWeight) {
        MutableStateFlow stateRef = this.session.stateFlow;
        Object prev;
        // retry until the compare-and-set wins
        while (!stateRef.compareAndSet(prev = stateRef.getValue(), StreamState.copy((StreamState) prev, null, null, 0L, null, null, false, 0L, false, null, false, false, null, false, null, null, null, null, null, newWeight, 524287))) {
        }
    }

    public void flushPending() {
        // Runs only when a stream URL has been used and retryAttempt is above zero. An empty URL
        // leaves the sender untouched.
        if (this.session.lastStreamUrl.length() > 0 && this.session.retryAttempt > 0) {
            SrtlaStreamer brixStreamer2 = this.session;
            SrtSender3 senderService = brixStreamer2.streamer;
            String url = brixStreamer2.lastStreamUrl;
            int retry = brixStreamer2.retryAttempt;
            senderService.getClass();
            url.getClass();
            // The sender is reset before the new connection starts, so the restart does not run on
            // top of the old connection state.
            senderService.reset();
            senderService.startConnection(retry, url);
        }
    }

    public void onNetworkAvailable(String type, Network network) {
        String mapped;
        type.getClass();
        network.getClass();
        SrtlaStreamer brixStreamer2 = this.session;
        Log.w(brixStreamer2.TAG, "onNetworkAvailable type=" + type + " network=" + network + " isActive=" + brixStreamer2.generations.isActive() + " conns=" + brixStreamer2.sessionRegistry.connections.size());
        // The generation is captured before any slow work so that a stop or restart during
        // connection creation can be detected later.
        long j2 = brixStreamer2.generations.generation;
        SrtlaStreamer brixStreamer22 = this.session;
        // Dispatches on the string's hash and then confirms with equals. Only ethernet, cellular
        // and wifi get a configured name; any other type maps to null.
        switch (type.hashCode()) {
            case -1419358249:
                if (!type.equals("ethernet")) {
                    mapped = null;
                    break;
                } else {
                    mapped = "ETHERNET";
                    break;
                }
            case -916596374:
                if (!type.equals("cellular")) {
                    mapped = null;
                    break;
                } else {
                    mapped = "CELLULAR";
                    break;
                }
            case 3649301:
                if (!type.equals("wifi")) {
                    mapped = null;
                    break;
                } else {
                    mapped = "WIFI";
                    break;
                }
            default:
                mapped = null;
                break;
        }
        // An unmapped type keeps the default weight of 100. A mapped type takes the weight of the
        // first priority with that name, but only if it is enabled, otherwise 0. For example, wifi
        // with an enabled WIFI entry of weight 40 gets 40, and with a disabled entry it gets 0 and
        // is skipped.
        int weight = 100;
        if (mapped != null) {
            ConnectionPriority priority = null;
            StreamProfile streamProfile = brixStreamer22.currentConfig;
            if (streamProfile != null) {
                Iterable srtConnectionPriorities = streamProfile.srtConnectionPriorities;
                if (srtConnectionPriorities != null) {
                    for (Object next : srtConnectionPriorities) {
                        if (Strings.equal(((ConnectionPriority) next).name, mapped)) {
                            priority = (ConnectionPriority) next;
                            break;
                        }
                    }
                }
            }
            weight = (priority != null && priority.enabled) ? priority.weight : 0;
        }
        int weight3 = weight;

        SrtlaStreamer brixStreamer23 = this.session;
        FallbackNetworks counter = brixStreamer23.fallbackNetworks;
        boolean isActive = brixStreamer23.generations.isActive();
        boolean autoReconnect = this.session.sessionRegistry.autoReconnect;
        int standbyCount = this.session.sessionRegistry.connections.size();
        NetworkDecision decision;
        // The spare-network map is changed only while holding the counter's monitor. A zero weight
        // or an inactive session means SKIP. With autoReconnect off and at least one existing
        // connection, the network is recorded as a spare. Otherwise it is dropped from the spares
        // and added.
        synchronized (counter) {
            if (isActive && weight3 > 0) {
                if (!autoReconnect && standbyCount > 0) {
                    counter.networks.put(network, type);
                    decision = NetworkDecision.STANDBY;
                } else {
                    counter.networks.remove(network);
                    decision = NetworkDecision.ADD;
                }
            } else {
                decision = NetworkDecision.SKIP;
            }
        }

        switch (decision.ordinal()) {
            case 0:
                // Cases 0 and 1 only log. Case 2 is the only one that creates a connection.
                Log.w(this.session.TAG, "onNetworkAvailable type=" + type + " weight=" + weight3 + " — не заводим");
                break;
            case 1:
                Log.i(this.session.TAG, "onNetworkAvailable type=" + type + " — обычный SRT, канал уже есть, сеть в запасе");
                break;
            case 2:
                SrtlaStreamer brixStreamer24 = this.session;
                // The new connection gets two RetryPolicy callbacks and is recorded in
                // session.connections under its network.
                SrtlaConnection createConnection = brixStreamer24.sessionRegistry.addConnection(type, weight3, new RetryPolicy(network, brixStreamer24, type), new RetryPolicy(this, network, brixStreamer24, type));
                this.session.connections.put(network, createConnection);

                // The creation is undone if the generation moved, the session stopped, or another
                // call replaced this network's entry in the meantime. In that case the entry is
                // removed from the map and the connection from the registry.
                if (!this.session.generations.isCurrent(j2) || !this.session.generations.isActive() || this.session.connections.get(network) != createConnection) {
                    this.session.connections.remove(network);
                    this.session.sessionRegistry.removeConnection(createConnection);
                } else {
                    // The connection is started only when the registry has left IDLE and a stream
                    // URL exists. Otherwise it stays registered but unstarted.
                    if (this.session.sessionRegistry.state != SrtlaRegistrationState.IDLE) {
                        if (this.session.lastStreamUrl.length() > 0) {
                            SrtlaStreamer brixStreamer25 = this.session;
                            brixStreamer25.sessionRegistry.startConnection(createConnection, brixStreamer25.lastStreamUrl, this.session.retryAttempt);
                        }
                    }
                }
                break;
            default:
                Check.fail();
                break;
        }
    }
}
