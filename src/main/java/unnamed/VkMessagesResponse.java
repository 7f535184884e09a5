/*
 * Holds one optional data value and gives it value-based equality, hashing and a text form; the
 * int-mask constructor sets data only when bit 1 is set.
 */
package unnamed;

public final class VkMessagesResponse {
    public final VkMessagesData data;

    public static final VkMessagesResponseCompanion Companion = new VkMessagesResponseCompanion();

    public VkMessagesResponse(int n, VkMessagesData messagesData) {
        // A clear bit 1 leaves data null whatever is passed. Example: mask 0 gives null, while
        // mask 1 keeps the argument.
        if ((n & 1) == 0) {
            this.data = null;
        } else {
            this.data = messagesData;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VkMessagesResponse)) {
            return false;
        }
        VkMessagesResponse vkMessagesResponse = (VkMessagesResponse)object;
        if (!ObjectsUtil.areEqual(this.data, vkMessagesResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        VkMessagesData messagesData = this.data;
        // A null data hashes to 0; otherwise the hash comes from data.value rather than from data
        // itself.
        int n = messagesData == null ? 0 : messagesData.value.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        return "VkMessagesResponse(data=" + this.data + ")";
    }
}
