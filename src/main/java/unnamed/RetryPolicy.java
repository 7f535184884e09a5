package unnamed;

import android.net.Network;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramSocket;

/**
 * The per-network policies of an SRTLA link. The first form binds the link's socket to its
 * network; the second reports a failing link (the link itself reopens its socket).
 */
public final class RetryPolicy {
    public final NetworkCallbackHandler handler;
    public final Network network;
    public final SrtlaStreamer session;
    public final String type;

    public RetryPolicy(Network network, SrtlaStreamer session, String type) {
        this(null, network, session, type);
    }

    public RetryPolicy(NetworkCallbackHandler handler, Network network, SrtlaStreamer session, String type) {
        this.handler = handler;
        this.network = network;
        this.session = session;
        this.type = type;
    }

    /** Sends the socket's traffic over this policy's network. */
    public void bind(DatagramSocket socket) throws IOException {
        if (network != null) network.bindSocket(socket);
    }

    public void onFailure(SrtlaConnection connection, Exception error) {
        Log.w(session.TAG, "srtla link " + type + " failed: " + error.getMessage());
    }
}
