package unnamed;

/**
 * A chat line (PRIVMSG): the channel without '#', the author's display name, the author's color
 * ("#RRGGBB") or null, the text, the raw emotes tag ("id:start-end,.../...") or null, and the
 * room id or null.
 */
public final class IrcPrivMsg extends IrcMessage {
    public final String channel;
    public final String displayName;
    public final String color;
    public final String text;
    public final String emotes;
    public final String roomId;

    public IrcPrivMsg(String channel, String displayName, String color, String text, String emotes, String roomId) {
        this.channel = channel;
        this.displayName = displayName;
        this.color = color;
        this.text = text;
        this.emotes = emotes;
        this.roomId = roomId;
    }
}
