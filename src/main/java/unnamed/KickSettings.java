package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Kick account link: the OAuth app (client id and secret), the tokens and user of the last login,
 * the scopes granted, and whether the stream key is wanted.
 */
public final class KickSettings {
    public static final KickIntegrationSerializers Companion = new KickIntegrationSerializers();
    /** Only grantedScopes (7) has a non-primitive serializer. */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null,
            Lazies.of(LazyMode.PUBLICATION, () -> new SerializerFactory(StringSerializer.INSTANCE)), null};

    public final String clientId;
    public final String clientSecret;
    public final String accessToken;
    public final String refreshToken;
    public final long expiresAtMs;
    public final String userId;
    public final String login;
    public final List grantedScopes;
    public final boolean wantStreamKey;

    public KickSettings(String clientId, String clientSecret, String accessToken, String refreshToken, long expiresAtMs, String userId,
            String login, List grantedScopes, boolean wantStreamKey) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAtMs = expiresAtMs;
        this.userId = userId;
        this.login = login;
        this.grantedScopes = grantedScopes;
        this.wantStreamKey = wantStreamKey;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default. */
    public KickSettings(int seen, String clientId, String clientSecret, String accessToken, String refreshToken, long expiresAtMs,
            String userId, String login, List grantedScopes, boolean wantStreamKey) {
        this((seen & 1) != 0 ? clientId : "", (seen & 2) != 0 ? clientSecret : "", (seen & 4) != 0 ? accessToken : "",
                (seen & 8) != 0 ? refreshToken : "", (seen & 16) != 0 ? expiresAtMs : 0L, (seen & 32) != 0 ? userId : "",
                (seen & 64) != 0 ? login : "", (seen & 128) != 0 ? grantedScopes : UnitObject.INSTANCE, (seen & 256) != 0 && wantStreamKey);
    }

    /** Defaults for every element whose bit is set in defaults; clientId, clientSecret and wantStreamKey may be given. */
    public KickSettings(int defaults, String clientId, String clientSecret, boolean wantStreamKey) {
        this(~defaults, clientId, clientSecret, null, null, 0L, null, null, null, wantStreamKey);
    }

    /** A set bit in mask keeps the original's element; a clear one takes the argument. */
    public static KickSettings copy(KickSettings original, String clientId, String clientSecret, String accessToken, String refreshToken,
            long expiresAtMs, String userId, String login, List grantedScopes, boolean wantStreamKey, int mask) {
        return new KickSettings((mask & 1) != 0 ? original.clientId : clientId, (mask & 2) != 0 ? original.clientSecret : clientSecret,
                (mask & 4) != 0 ? original.accessToken : accessToken, (mask & 8) != 0 ? original.refreshToken : refreshToken,
                (mask & 16) != 0 ? original.expiresAtMs : expiresAtMs, (mask & 32) != 0 ? original.userId : userId,
                (mask & 64) != 0 ? original.login : login, (mask & 128) != 0 ? original.grantedScopes : grantedScopes,
                (mask & 256) != 0 ? original.wantStreamKey : wantStreamKey);
    }

    /** True once a login has stored an access token. */
    public boolean isLoggedIn() {
        return accessToken != null && !accessToken.trim().isEmpty();
    }

    /** True when the OAuth app's client id and secret are both filled in. */
    public boolean isConfigured() {
        return !clientId.trim().isEmpty() && !clientSecret.trim().isEmpty();
    }

    /** The scopes the chosen options need beyond a plain login: the stream key read scope when the key is wanted. */
    public List requiredScopes() {
        return wantStreamKey ? List.of("streamkey:read") : UnitObject.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KickSettings)) {
            return false;
        }
        KickSettings that = (KickSettings) other;
        return Objects.equals(clientId, that.clientId) && Objects.equals(clientSecret, that.clientSecret)
                && Objects.equals(accessToken, that.accessToken) && Objects.equals(refreshToken, that.refreshToken)
                && expiresAtMs == that.expiresAtMs && Objects.equals(userId, that.userId) && Objects.equals(login, that.login)
                && Objects.equals(grantedScopes, that.grantedScopes) && wantStreamKey == that.wantStreamKey;
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientId, clientSecret, accessToken, refreshToken, expiresAtMs, userId, login, grantedScopes, wantStreamKey);
    }

    @Override
    public String toString() {
        return "KickSettings(clientId=" + clientId + ", clientSecret=" + clientSecret + ", accessToken=" + accessToken + ", refreshToken="
                + refreshToken + ", expiresAtMs=" + expiresAtMs + ", userId=" + userId + ", login=" + login + ", grantedScopes="
                + grantedScopes + ", wantStreamKey=" + wantStreamKey + ")";
    }
}
