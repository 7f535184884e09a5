// Stands in for Twitch chat's IRC-over-WebSocket server (irc-ws.chat.twitch.tv) in tries and tests.
package chat;

import unnamed.Connection;

/**
 * Answers CAP REQ, NICK and JOIN as Twitch does (JOIN is followed by a ROOMSTATE carrying roomId)
 * and lets a test send chat lines (say), PING and RECONNECT. Every line the client sent is in
 * received (PONG included).
 */
public final class TwitchIrcServer extends LocalWebSocketServer {
    public final String roomId;
    private volatile String nick = "justinfan";

    public TwitchIrcServer(String roomId) {
        this.roomId = roomId;
    }

    @Override
    protected void onText(Connection connection, String text) {
        for (String line : text.split("\r?\n")) {
            if (line.startsWith("CAP REQ")) {
                connection.send(":tmi.twitch.tv CAP * ACK :" + line.substring(line.indexOf(':') + 1));
            } else if (line.startsWith("NICK ")) {
                nick = line.substring(5).trim();
                connection.send(":tmi.twitch.tv 001 " + nick + " :Welcome, GLHF!");
            } else if (line.startsWith("JOIN #")) {
                String channel = line.substring(5).trim();
                connection.send(":" + nick + "!" + nick + "@" + nick + ".tmi.twitch.tv JOIN " + channel);
                connection.send("@emote-only=0;room-id=" + roomId + " :tmi.twitch.tv ROOMSTATE " + channel);
            }
        }
    }

    /**
     * Sends a PRIVMSG to #channel from displayName; color ("#RRGGBB") and emotes (Twitch's tag,
     * e.g. "25:0-4") may be null.
     */
    public void say(String channel, String displayName, String color, String emotes, String text) {
        String login = displayName.toLowerCase(java.util.Locale.ROOT);
        send("@badge-info=;color=" + (color == null ? "" : color) + ";display-name=" + displayName.replace(" ", "\\s")
                + ";emotes=" + (emotes == null ? "" : emotes) + ";room-id=" + roomId + " :" + login + "!" + login + "@" + login
                + ".tmi.twitch.tv PRIVMSG #" + channel + " :" + text);
    }

    public void ping() {
        send("PING :tmi.twitch.tv");
    }

    public void reconnect() {
        send(":tmi.twitch.tv RECONNECT");
    }
}
