package unnamed;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * The Moblink server's protocol with its relays: each new relay gets a hello with a challenge and
 * salt; an identify whose authentication is base64(sha256(base64(sha256(password + salt)) +
 * challenge)) is accepted, answered with identified and sent the current stream; anything else
 * gets refused and closed. With bonding, an accepted relay joins the connection registry as a link
 * with the relay weight, until it leaves. The relay names go to the streamer's state.
 */
public final class MoblinkEventHandler implements WebSocketServerBase.Events {
    private static final SecureRandom RANDOM = new SecureRandom();
    public final MoblinkControl control;
    public final MoblinkServer server;

    public MoblinkEventHandler(MoblinkControl control, MoblinkServer server) {
        this.control = control;
        this.server = server;
    }

    private static String randomString() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    static String sha256Base64(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(hash, Base64.NO_WRAP);
    }

    @Override
    public void onOpen(Connection connection) {
        ClientState state = new ClientState(randomString(), randomString());
        server.clients.put(connection, state);
        try {
            JSONObject auth = new JSONObject().put("challenge", state.challenge).put("salt", state.salt);
            connection.send(new JSONObject().put("hello", new JSONObject().put("apiVersion", "1.0").put("authentication", auth)).toString());
        } catch (Exception e) {
            Log.e("Moblink", "moblink: hello failed: " + e.getMessage());
        }
    }

    @Override
    public void onMessage(Connection connection, String message) {
        ClientState state = (ClientState) server.clients.get(connection);
        if (state == null) return;
        try {
            JSONObject json = new JSONObject(message);
            JSONObject identify = json.optJSONObject("identify");
            if (identify != null) {
                String expected = sha256Base64(sha256Base64(control.settings.password + state.salt) + state.challenge);
                boolean ok = expected.equals(identify.optString("authentication"));
                JSONObject result = new JSONObject().put(ok ? "ok" : "wrongPassword", new JSONObject());
                connection.send(new JSONObject().put("identified", new JSONObject().put("result", result)).toString());
                if (!ok) {
                    if (connection instanceof TimedConnection) ((TimedConnection) connection).close(1008, "wrong password");
                    return;
                }
                state.authenticated = true;
                state.name = MoblinkServer.stripControlChars(identify.optString("name", "relay"));
                server.sendTokenTo(connection, state);
                // With bonding (plain SRT keeps one link) the relay becomes a link of the stream,
                // started at once when the stream already runs.
                if (control.sessionRegistry.autoReconnect) {
                    SrtlaConnection link = control.sessionRegistry.addConnection(state.name, control.settings.relayWeight, null, null);
                    control.clients.put(connection, link);
                    SrtlaStreamer owner = control.streamerCallback.owner;
                    if (control.sessionRegistry.state != SrtlaRegistrationState.IDLE && owner.lastStreamUrl.length() > 0) {
                        control.sessionRegistry.startConnection(link, owner.lastStreamUrl, owner.retryAttempt);
                    }
                }
                publishRelays();
                return;
            }
            JSONObject response = json.optJSONObject("response");
            if (response != null && response.optInt("id") == state.pendingRequestId) state.pendingRequestId = 0;
        } catch (Exception e) {
            Log.w("Moblink", "moblink: bad message: " + e.getMessage());
        }
    }

    @Override
    public void onClose(Connection connection, int code, String reason, boolean remote) {
        server.clients.remove(connection);
        Object link = control.clients.remove(connection);
        if (link != null) control.sessionRegistry.removeConnection((SrtlaConnection) link);
        publishRelays();
    }

    @Override
    public void onError(Connection connection, Exception error) {
        Log.w("Moblink", "moblink: " + (error != null ? error.getMessage() : "error"));
    }

    private void publishRelays() {
        ArrayList<String> names = new ArrayList<>();
        for (Object entry : server.clients.entrySet()) {
            ClientState state = (ClientState) ((Map.Entry) entry).getValue();
            if (state.authenticated) names.add(state.name);
        }
        control.relaysCallback.invoke(names);
    }
}
