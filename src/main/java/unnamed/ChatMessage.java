/*
 * Value type for one chat event: an id, author, optional color, text and a list of parts.
 * Equality, hashing and printing cover all five fields, and two messages are equal only when every
 * field matches.
 */
package unnamed;

import java.util.List;

/**
 * One chat message.
 */
public final class ChatMessage extends KickEvent {
    public final String messageId;
    public final String author;
    /** Author's color as hex, or null. */
    public final String colorHex;
    public final String text;
    public final List parts;

    public ChatMessage(String messageId, String author, String colorHex, String text, List parts) {
        super();
        // author and text are rejected up front with a NullPointerException from getClass;
        // messageId and parts are not checked here, but equals and hashCode call methods on them,
        // so both must be non-null for those to work.
        author.getClass();
        text.getClass();
        this.messageId = messageId;
        this.author = author;
        this.colorHex = colorHex;
        this.text = text;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChatMessage) {
                ChatMessage other = (ChatMessage) o;
                if (messageId.equals(other.messageId) && ObjectsUtil.areEqual(author, other.author) && ObjectsUtil.areEqual(colorHex, other.colorHex) && ObjectsUtil.areEqual(text, other.text) && parts.equals(other.parts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = BitUtil.hashString(messageId.hashCode() * 31, author, 31);
        String colorHex = this.colorHex;
        // A null colorHex adds 0; fields enter the hash in the same order equals compares them,
        // with each step multiplied by 31.
        int hash2 = BitUtil.hashString((hash + (colorHex == null ? 0 : colorHex.hashCode())) * 31, text, 31);
        return parts.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ShadowModifiersKt.startBuilder("ChatMessage(id=", messageId, ", author=", author, ", colorHex=");
        ShadowModifiersKt.appendPairs(builder, colorHex, ", text=", text, ", parts=");
        return builder.append(parts).append(")").toString();
    }
}
