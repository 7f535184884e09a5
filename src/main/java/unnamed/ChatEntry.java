package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A chat line as shown: id ("twitch-3", "kick-7", "vk-1"), source, author, author color ("#RRGGBB")
 * or null, text, arrival time in ms, and the text split into {@link TextPart}s and
 * {@link EmotePart}s.
 */
public final class ChatEntry {
    public final String id;
    public final ChatSource source;
    public final String author;
    public final String colorHex;
    public final String text;
    public final long timeMillis;
    public final List parts;

    public ChatEntry(String id, ChatSource source, String author, String colorHex, String text, long timeMillis, List parts) {
        this.id = id;
        this.source = source;
        this.author = author;
        this.colorHex = colorHex;
        this.text = text;
        this.timeMillis = timeMillis;
        this.parts = parts;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatEntry)) {
            return false;
        }
        ChatEntry e = (ChatEntry) other;
        return id.equals(e.id) && source == e.source && Objects.equals(author, e.author) && Objects.equals(colorHex, e.colorHex)
                && Objects.equals(text, e.text) && timeMillis == e.timeMillis && parts.equals(e.parts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, source, author, colorHex, text, timeMillis, parts);
    }

    @Override
    public String toString() {
        return "ChatEntry(id=" + id + ", source=" + source + ", author=" + author + ", text=" + text + ", parts=" + parts + ")";
    }
}
