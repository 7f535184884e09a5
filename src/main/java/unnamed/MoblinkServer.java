/*
 * Runs a WebSocket server on the given port that pushes a token to connected clients. clients maps
 * each Connection to its ClientState. setToken stores the token and id and sends them to every
 * authenticated client, and sendTokenTo stamps each message with that client's next request id.
 * Send failures are logged rather than thrown. onStart sets a ten-second connection-lost timeout
 * before logging the start.
 */
package unnamed;

import android.util.Log;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;

public final class MoblinkServer extends WebSocketServerBase {
    public final int port;
    public final String appKey;
    public final ConcurrentHashMap clients;
    public volatile String token;
    public volatile Integer tokenId;
    public TypedDelegate callback;

    public MoblinkServer(int port, String appKey) {
        super(new InetSocketAddress(port));
        this.port = port;
        this.appKey = appKey;
        this.clients = new ConcurrentHashMap();
    }

    /**
     * Passes the input through StringUtils.truncate with 30, then drops every ISO control
     * character, such as tabs and newlines.
     */
    public static String stripControlChars(String input) {
        try {
            String safe = StringUtils.truncate(30, input);
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < safe.length(); i++) {
                char current = safe.charAt(i);
                if (!Character.isISOControl(current)) {
                    buffer.append(current);
                }
            }
            return buffer.toString();
        } catch (Throwable th) {
            throw th;
        }
    }

    public static void sendSafely(Connection connection, StateMessage factory) {
        Throwable error;
        Object failure;
        try {
            // Failures from serialize and send are both caught as a Failure, so one bad connection
            // does not stop a loop such as the one in setToken.
            connection.send(factory.serialize());
            failure = Unit.INSTANCE;
        } catch (Throwable t) {
            failure = new Failure(t);
        }
        error = ResultExceptionKt.exceptionOrNull(failure);
        if (error != null) {
            Log.e("Moblink", "moblink: send failed: " + error.getMessage());
        }
    }

    public final void sendTokenTo(Connection connection, ClientState clientState) {
        // Each volatile field is read once into a local, and nothing is sent unless both token and
        // id are set.
        String currentToken = this.token;
        if (currentToken != null) {
            Integer id = this.tokenId;
            if (id != null) {
                int value = id.intValue();
                // Request ids count up per client: lastRequestId 4 sends id 5 and records 5 as
                // both last and pending.
                int stamp = clientState.lastRequestId + 1;
                clientState.lastRequestId = stamp;
                clientState.pendingRequestId = stamp;
                sendSafely(connection, new StateMessage(stamp, new TokenInfo(currentToken, value)));
            }
        }
    }

    public final void setToken(int id, String tk) {
        tk.getClass();
        this.token = tk;
        this.tokenId = Integer.valueOf(id);
        // Iterating a ConcurrentHashMap does not throw if clients join or leave meanwhile; clients
        // that are not authenticated are skipped.
        for (Map.Entry entry : (Set<Map.Entry>) this.clients.entrySet()) {
            Connection conn = (Connection) entry.getKey();
            ClientState state = (ClientState) entry.getValue();
            if (state.authenticated) {
                sendTokenTo(conn, state);
            }
        }
    }

    @Override
    public final void onStart() {
        synchronized (connectionLostLock) {
            // Ten seconds, in nanoseconds.
            connectionLostTimeout = 10000000000L;
            if (running) {
                log.trace("Connection lost timer restarted");
                try {
                    ArrayList connections = new ArrayList(getConnections());
                    int size = connections.size();
                    for (int i = 0; i < size; i++) {
                        Connection connection = (Connection) connections.get(i);
                        if (connection instanceof TimedConnection) {
                            ((TimedConnection) connection).lastPongTime = System.nanoTime();
                        }
                    }
                } catch (Exception e) {
                    log.error("Exception during connection lost restart", e);
                }
                restartConnectionLostTimer();
            }
        }
        Log.i("Moblink", "moblink: server started on port " + this.port);
    }
}
