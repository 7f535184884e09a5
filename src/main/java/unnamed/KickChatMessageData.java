/*
 * Immutable chat message built by a generated deserializer. A presence mask tells which fields the
 * input contained. Equality, hashing and toString use all four fields.
 */
package unnamed;

public final class KickChatMessageData {
    public static final KickChatMessageDataCompanion Companion = new KickChatMessageDataCompanion();
    public final String content;

    public final String id;
    public final KickUser sender;
    public final Long chatroomId;

    /**
     * Bit 1 of the mask marks id and bit 2 marks chatroomId, while bits 4 and 8 (content and
     * sender) must both be set. For example, mask 14 gives a message with a chatroomId but no id,
     * and mask 3 fails because content and sender are missing.
     */
    public KickChatMessageData(int i, String str, Long l5, String str2, KickUser kickUser) {
        // content and sender are required fields
        if (12 != (i & 12)) {
            CodecUtil2.throwMissingFields(i, 12, KickChatMessageSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        if ((i & 2) == 0) {
            this.chatroomId = null;
        } else {
            this.chatroomId = l5;
        }
        this.content = str2;
        this.sender = kickUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof KickChatMessageData) && ObjectsUtil.areEqual(this.id, ((KickChatMessageData) other).id) && ObjectsUtil.areEqual(this.chatroomId, ((KickChatMessageData) other).chatroomId) && ObjectsUtil.areEqual(this.content, ((KickChatMessageData) other).content) && ObjectsUtil.areEqual(this.sender, ((KickChatMessageData) other).sender);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l5 = this.chatroomId;
        int value = l5 != null ? l5.hashCode() : 0;
        // A null id or chatroomId contributes 0 to the hash. sender is dereferenced directly, so
        // it must be non-null.
        return this.sender.hashCode() + BitUtil.addHash((iHashCode + value) * 31, this.content, 31);
    }

    @Override
    public final String toString() {
        return "KickChatMessageData(id=" + this.id + ", chatroomId=" + this.chatroomId + ", content=" + this.content + ", sender=" + this.sender + ')';
    }
}
