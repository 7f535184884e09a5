// Stands in for Kick's Pusher WebSocket (chat events) in tries and tests.
package chat;

import unnamed.Connection;

/**
 * Speaks the Pusher protocol as far as the Kick chat reads it: connection_established on open,
 * subscription_succeeded for every pusher:subscribe, and ChatMessageEvents (message) and
 * pusher:ping sent on demand. received holds what the client sent (subscriptions, pongs).
 */
public final class KickPusherServer extends LocalWebSocketServer {
    @Override
    public void onOpen(Connection connection) {
        connection.send("{\"event\":\"pusher:connection_established\",\"data\":\"{\\\"socket_id\\\":\\\"1.1\\\",\\\"activity_timeout\\\":120}\"}");
    }

    @Override
    protected void onText(Connection connection, String text) {
        int at = text.indexOf("\"channel\":\"");
        if (text.contains("\"pusher:subscribe\"") && at >= 0) {
            String channel = text.substring(at + 11, text.indexOf('"', at + 11));
            connection.send("{\"event\":\"pusher_internal:subscription_succeeded\",\"data\":\"{}\",\"channel\":\"" + channel + "\"}");
        }
    }

    /** Sends a chat message of chatroomId with Kick's message id, sender and name color (or null). */
    public void message(String chatroomId, String id, String username, String color, String content) {
        String data = "{\"id\":\"" + id + "\",\"chatroom_id\":" + chatroomId + ",\"content\":\"" + escape(content)
                + "\",\"type\":\"message\",\"sender\":{\"id\":1,\"username\":\"" + escape(username) + "\",\"slug\":\""
                + escape(username) + "\",\"identity\":{\"color\":" + (color == null ? "null" : "\"" + color + "\"") + ",\"badges\":[]}}}";
        send("{\"event\":\"App\\\\Events\\\\ChatMessageEvent\",\"data\":\"" + escape(data) + "\",\"channel\":\"chatrooms." + chatroomId + ".v2\"}");
    }

    public void ping() {
        send("{\"event\":\"pusher:ping\",\"data\":{}}");
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
