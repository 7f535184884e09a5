package unnamed

/** Where a Kick login stands, as published in [KickAuthClient.authState]. */
sealed class KickLoginState

/** No login running (idle, or the last one finished). */
object AuthStates : KickLoginState()

/** The authorize page to open in the browser; the loopback listener waits for its redirect. */
class AuthorizeUrlState(val url: String) : KickLoginState()

/** The login ended without tokens: "timeout", "state", or the error the redirect carried. */
class LoginErrorState(val error: String) : KickLoginState()

/** The code could not be exchanged for tokens; message names the HTTP status or "network". */
class TokenFailure(val message: String) : KickLoginState()

/** The outcome of a call made with an access token. */
sealed class AuthResult

class AuthSuccess(val value: Any?) : AuthResult()

/** The token was refused (HTTP 401), or there is none. */
object AuthUnauthorized : AuthResult()

object AuthFailed : AuthResult()

/** What "Add Kick server" needs: the ingest URL and the stream key. */
class UserInfo(val serverUrl: String, val streamKey: String)

/** A PKCE verifier and its S256 challenge. */
class PkcePair(val verifier: String, val challenge: String)

/** What the OAuth redirect brought to the loopback listener. */
class CallbackResult(val code: String?, val state: String?, val error: String?)

/** Keeps the Kick account settings (tokens, user) after a login, refresh or logout. */
fun interface TokenStore {
    fun save(settings: KickSettings)
}

/** Kick's token reply (authorization code or refresh grant). */
class TokenPayload(val accessToken: String, val refreshToken: String, val expiresIn: Long, val scope: String) {
    companion object {
        private val SERIALIZER = object : DtoSerializer(
            "app.brix.streaming.kick.TokenPayload", arrayOf("access_token", "refresh_token?", "expires_in?", "scope?"),
            StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE,
        ) {
            override fun create(values: Array<Any?>, seen: Int): Any =
                TokenPayload(text(values, 0), text(values, 1), number(values, 2), text(values, 3))

            override fun values(value: Any?): Array<Any?> =
                (value as TokenPayload).run { arrayOf(accessToken, refreshToken, expiresIn, scope) }
        }

        fun serializer(): KSerializer = SERIALIZER
    }
}

/** A channel of the signed-in Kick user: its id, slug and stream ingest (url and key, with streamkey:read). */
class KickChannel(val id: Long, val name: String, val details: StreamDto?)

/** Kick's reply listing the user's channels. */
class KickChannelsReply(val data: List<KickChannel>) {
    companion object {
        private val CHANNEL = object : DtoSerializer(
            "app.brix.streaming.kick.Channel", arrayOf("broadcaster_user_id", "slug?", "stream?"),
            LongSerializer.INSTANCE, StringSerializer.INSTANCE, KickStreamDtoSerializer.INSTANCE,
        ) {
            override fun create(values: Array<Any?>, seen: Int): Any = KickChannel(number(values, 0), text(values, 1), values[2] as StreamDto?)

            override fun values(value: Any?): Array<Any?> = (value as KickChannel).run { arrayOf(id, name, details) }
        }
        private val SERIALIZER = object : DtoSerializer(
            "app.brix.streaming.kick.Channels", arrayOf("data?"), SerializerFactory(CHANNEL),
        ) {
            @Suppress("UNCHECKED_CAST")
            override fun create(values: Array<Any?>, seen: Int): Any = KickChannelsReply((values[0] ?: emptyList<KickChannel>()) as List<KickChannel>)

            override fun values(value: Any?): Array<Any?> = arrayOf((value as KickChannelsReply).data)
        }

        fun serializer(): KSerializer = SERIALIZER
    }
}
