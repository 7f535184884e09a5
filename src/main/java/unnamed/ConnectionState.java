package unnamed;

import app.brix.core.TwitchIntegration$$serializer;

import java.util.List;
import java.util.Objects;

/**
 * Twitch account link: the tokens and user of the last login, the scopes granted, and which
 * optional permissions (followers, subscriptions, stream key) are wanted.
 */
public final class ConnectionState {
    public static final Companion Companion = new Companion();
    /** Only grantedScopes (5) has a non-primitive serializer. */
    public static final Lazy[] lazySerializers = {null, null, null, null, null,
            Lazies.of(LazyMode.PUBLICATION, () -> new SerializerFactory(StringSerializer.INSTANCE)), null, null, null};

    public final String accessToken;
    public final String refreshToken;
    public final long expiresAtMs;
    public final String userId;
    public final String login;
    public final List grantedScopes;
    public final boolean wantFollows;
    public final boolean wantSubs;
    public final boolean wantStreamKey;

    public ConnectionState(String accessToken, String refreshToken, long expiresAtMs, String userId, String login, List grantedScopes,
            boolean wantFollows, boolean wantSubs, boolean wantStreamKey) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAtMs = expiresAtMs;
        this.userId = userId;
        this.login = login;
        this.grantedScopes = grantedScopes;
        this.wantFollows = wantFollows;
        this.wantSubs = wantSubs;
        this.wantStreamKey = wantStreamKey;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default. */
    public ConnectionState(int seen, String accessToken, String refreshToken, long expiresAtMs, String userId, String login,
            List grantedScopes, boolean wantFollows, boolean wantSubs, boolean wantStreamKey) {
        this((seen & 1) != 0 ? accessToken : "", (seen & 2) != 0 ? refreshToken : "", (seen & 4) != 0 ? expiresAtMs : 0L,
                (seen & 8) != 0 ? userId : "", (seen & 16) != 0 ? login : "", (seen & 32) != 0 ? grantedScopes : UnitObject.INSTANCE,
                (seen & 64) != 0 && wantFollows, (seen & 128) != 0 && wantSubs, (seen & 256) != 0 && wantStreamKey);
    }

    /** Defaults for every element whose bit is set in defaults; the three wants may be given. */
    public ConnectionState(int defaults, boolean wantFollows, boolean wantSubs, boolean wantStreamKey) {
        this(~defaults, null, null, 0L, null, null, null, wantFollows, wantSubs, wantStreamKey);
    }

    /** True once a login has stored an access token. */
    public boolean isLoggedIn() {
        return accessToken != null && !accessToken.trim().isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionState)) {
            return false;
        }
        ConnectionState that = (ConnectionState) other;
        return Objects.equals(accessToken, that.accessToken) && Objects.equals(refreshToken, that.refreshToken)
                && expiresAtMs == that.expiresAtMs && Objects.equals(userId, that.userId) && Objects.equals(login, that.login)
                && Objects.equals(grantedScopes, that.grantedScopes) && wantFollows == that.wantFollows && wantSubs == that.wantSubs
                && wantStreamKey == that.wantStreamKey;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, refreshToken, expiresAtMs, userId, login, grantedScopes, wantFollows, wantSubs, wantStreamKey);
    }

    @Override
    public String toString() {
        return "TwitchIntegration(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ", expiresAtMs=" + expiresAtMs
                + ", userId=" + userId + ", login=" + login + ", grantedScopes=" + grantedScopes + ", wantFollows=" + wantFollows
                + ", wantSubs=" + wantSubs + ", wantStreamKey=" + wantStreamKey + ")";
    }

    /** Gives the serializer of the Twitch settings. */
    public static final class Companion {
        public KSerializer serializer() {
            return TwitchIntegration$$serializer.INSTANCE;
        }
    }
}
