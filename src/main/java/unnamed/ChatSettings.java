package unnamed;

import app.brix.core.ChatSettings$$serializer;

import java.util.Objects;

/** Chat overlay settings: which channels to read (Twitch, Kick, VK) and where the overlay sits. */
public final class ChatSettings {
    public static final Companion Companion = new Companion();

    public final boolean enabled;
    public final String twitchChannel;
    public final boolean kickEnabled;
    public final String kickChannel;
    public final boolean vkEnabled;
    public final String vkChannelUrl;
    public final String vkClientId;
    public final String vkClientSecret;
    public final float posX;
    public final float posY;
    public final float width;
    public final float height;
    public final float fontScale;
    public final boolean thirdPartyEmotes;

    public ChatSettings(boolean enabled, String twitchChannel, boolean kickEnabled, String kickChannel, boolean vkEnabled,
            String vkChannelUrl, String vkClientId, String vkClientSecret, float posX, float posY, float width, float height,
            float fontScale, boolean thirdPartyEmotes) {
        this.enabled = enabled;
        this.twitchChannel = twitchChannel;
        this.kickEnabled = kickEnabled;
        this.kickChannel = kickChannel;
        this.vkEnabled = vkEnabled;
        this.vkChannelUrl = vkChannelUrl;
        this.vkClientId = vkClientId;
        this.vkClientSecret = vkClientSecret;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.fontScale = fontScale;
        this.thirdPartyEmotes = thirdPartyEmotes;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default. */
    public ChatSettings(int seen, boolean enabled, String twitchChannel, boolean kickEnabled, String kickChannel, boolean vkEnabled,
            String vkChannelUrl, String vkClientId, String vkClientSecret, float posX, float posY, float width, float height,
            float fontScale, boolean thirdPartyEmotes) {
        this((seen & 1) != 0 && enabled, (seen & 2) != 0 ? twitchChannel : "", (seen & 4) != 0 && kickEnabled,
                (seen & 8) != 0 ? kickChannel : "", (seen & 16) != 0 && vkEnabled, (seen & 32) != 0 ? vkChannelUrl : "",
                (seen & 64) != 0 ? vkClientId : "", (seen & 128) != 0 ? vkClientSecret : "", (seen & 256) != 0 ? posX : 0.16f,
                (seen & 512) != 0 ? posY : 0.5f, (seen & 1024) != 0 ? width : 0.28f, (seen & 2048) != 0 ? height : 0.42f,
                (seen & 4096) != 0 ? fontScale : 1.0f, (seen & 8192) != 0 && thirdPartyEmotes);
    }

    public ChatSettings() {
        this(0, false, null, false, null, false, null, null, null, 0f, 0f, 0f, 0f, 0f, false);
    }

    /** A set bit in mask keeps the original's element; a clear one takes the argument. */
    public static ChatSettings copy(ChatSettings original, boolean enabled, String twitchChannel, boolean kickEnabled, String kickChannel,
            boolean vkEnabled, String vkChannelUrl, String vkClientId, String vkClientSecret, float posX, float posY, float width,
            float height, float fontScale, boolean thirdPartyEmotes, int mask) {
        return new ChatSettings((mask & 1) != 0 ? original.enabled : enabled, (mask & 2) != 0 ? original.twitchChannel : twitchChannel,
                (mask & 4) != 0 ? original.kickEnabled : kickEnabled, (mask & 8) != 0 ? original.kickChannel : kickChannel,
                (mask & 16) != 0 ? original.vkEnabled : vkEnabled, (mask & 32) != 0 ? original.vkChannelUrl : vkChannelUrl,
                (mask & 64) != 0 ? original.vkClientId : vkClientId, (mask & 128) != 0 ? original.vkClientSecret : vkClientSecret,
                (mask & 256) != 0 ? original.posX : posX, (mask & 512) != 0 ? original.posY : posY,
                (mask & 1024) != 0 ? original.width : width, (mask & 2048) != 0 ? original.height : height,
                (mask & 4096) != 0 ? original.fontScale : fontScale, (mask & 8192) != 0 ? original.thirdPartyEmotes : thirdPartyEmotes);
    }

    public static ChatSettings copy$default(ChatSettings original, boolean enabled, String twitchChannel, boolean kickEnabled,
            String kickChannel, boolean vkEnabled, String vkChannelUrl, String vkClientId, String vkClientSecret, float posX, float posY,
            float width, float height, float fontScale, boolean thirdPartyEmotes, int mask) {
        return copy(original, enabled, twitchChannel, kickEnabled, kickChannel, vkEnabled, vkChannelUrl, vkClientId, vkClientSecret,
                posX, posY, width, height, fontScale, thirdPartyEmotes, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatSettings)) {
            return false;
        }
        ChatSettings that = (ChatSettings) other;
        return enabled == that.enabled && Objects.equals(twitchChannel, that.twitchChannel) && kickEnabled == that.kickEnabled
                && Objects.equals(kickChannel, that.kickChannel) && vkEnabled == that.vkEnabled
                && Objects.equals(vkChannelUrl, that.vkChannelUrl) && Objects.equals(vkClientId, that.vkClientId)
                && Objects.equals(vkClientSecret, that.vkClientSecret) && Float.compare(posX, that.posX) == 0
                && Float.compare(posY, that.posY) == 0 && Float.compare(width, that.width) == 0 && Float.compare(height, that.height) == 0
                && Float.compare(fontScale, that.fontScale) == 0 && thirdPartyEmotes == that.thirdPartyEmotes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, twitchChannel, kickEnabled, kickChannel, vkEnabled, vkChannelUrl, vkClientId, vkClientSecret, posX, posY,
                width, height, fontScale, thirdPartyEmotes);
    }

    @Override
    public String toString() {
        return "ChatSettings(enabled=" + enabled + ", twitchChannel=" + twitchChannel + ", kickEnabled=" + kickEnabled + ", kickChannel="
                + kickChannel + ", vkEnabled=" + vkEnabled + ", vkChannelUrl=" + vkChannelUrl + ", vkClientId=" + vkClientId
                + ", vkClientSecret=" + vkClientSecret + ", posX=" + posX + ", posY=" + posY + ", width=" + width + ", height=" + height
                + ", fontScale=" + fontScale + ", thirdPartyEmotes=" + thirdPartyEmotes + ")";
    }

    /** Gives the serializer of ChatSettings. */
    public static final class Companion {
        public KSerializer serializer() {
            return ChatSettings$$serializer.INSTANCE;
        }
    }
}
