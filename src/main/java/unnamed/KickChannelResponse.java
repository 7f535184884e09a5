/*
 * Holds a decoded channel response whose constructor takes a presence bitmask: bit 1 marks the
 * required chatroom, and bits 2 and 4 mark the optional user id and livestream. Equality, hashing
 * and the text form cover all three fields.
 */
package unnamed;

public final class KickChannelResponse {
    public static final KickChannelResponseCompanion Companion = new KickChannelResponseCompanion();
    public final Chatroom chatroom;
    public final Long userId;
    public final LivestreamStatus livestream;

    public KickChannelResponse(int flags, Chatroom chatroom, Long userId, LivestreamStatus livestream) {
        // Without bit 1, the serializer's helper is called to report the missing fields from the
        // descriptor before any field is assigned.
        if (1 != (flags & 1)) {
            CodecUtil2.throwMissingFields(flags, 1, KickChannelResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.chatroom = chatroom;
        // An unset bit forces null even when an argument is passed; flags 5, for example, keeps
        // chatroom and livestream and sets userId to null.
        if ((flags & 2) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((flags & 4) == 0) {
            this.livestream = null;
        } else {
            this.livestream = livestream;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KickChannelResponse)) {
            return false;
        } else {
            KickChannelResponse response = (KickChannelResponse) other;
            if (!Images.equal(this.chatroom, response.chatroom)) {
                return false;
            } else if (!Images.equal(this.userId, response.userId)) {
                return false;
            } else {
                return Images.equal(this.livestream, response.livestream);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines as (chatroom hash * 31 + userId hash) * 31 + livestream hash, where a null
        // optional field counts as 0, over the same three fields that equals compares.
        int result = this.chatroom.hashCode() * 31;
        Long userId = this.userId;
        int livestreamHash = 0;
        int userIdHash;
        if (userId == null) {
            userIdHash = 0;
        } else {
            userIdHash = userId.hashCode();
        }

        userIdHash = (result + userIdHash) * 31;
        LivestreamStatus livestream = this.livestream;
        if (livestream != null) {
            livestreamHash = livestream.hashCode();
        }

        return userIdHash + livestreamHash;
    }

    @Override
    public final String toString() {
        Chatroom chatroom = this.chatroom;
        Long userId = this.userId;
        LivestreamStatus livestream = this.livestream;
        StringBuilder builder = new StringBuilder("KickChannelResponse(chatroom=");
        builder.append(chatroom);
        // The label reads user_id, not the Java field name.
        builder.append(", user_id=");
        builder.append(userId);
        builder.append(", livestream=");
        builder.append(livestream);
        builder.append(")");
        return builder.toString();
    }
}
