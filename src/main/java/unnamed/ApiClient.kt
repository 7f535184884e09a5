package unnamed

/**
 * Twitch's OAuth (device code flow, token refresh) and Helix API calls of the Twitch account.
 * apiKey is the app's client id (empty when the build carries none, which leaves the account
 * signed out); authBase and apiBase are the two hosts' roots.
 */
class ApiClient(val kind: Byte) {
    @JvmField
    var apiKey: String = ""

    @JvmField
    var authBase: String = "https://id.twitch.tv/oauth2"

    @JvmField
    var apiBase: String = "https://api.twitch.tv/helix"

    private val http = ClientHolder(2.toByte())

    private suspend fun post(path: String, vararg fields: kotlin.Pair<String, String>): HttpResponseSummary? =
        http.execute(Connection(WebSocketClient(5.toByte()).url(authBase + path).method("POST", formBody(*fields))))

    private suspend fun get(path: String, token: String): HttpResponseSummary? =
        http.execute(
            Connection(
                WebSocketClient(5.toByte()).url(apiBase + path).header("Client-Id", apiKey).header("Authorization", "Bearer $token"),
            ),
        )

    private fun <T> decode(serializer: KSerializer, body: String): T? =
        @Suppress("UNCHECKED_CAST")
        runCatching { KickParser.json.decode(serializer, body) as T? }.getOrNull()

    /** Starts a device login for the scopes (space separated); null when Twitch refuses. */
    suspend fun requestCode(scopes: String): DeviceCode? {
        val response = post("/device", "client_id" to apiKey, "scopes" to scopes) ?: return null
        return if (response.code == 200) decode(DeviceCode.SERIALIZER, response.body) else null
    }

    /** Asks once whether the user has entered the device code yet. */
    suspend fun poll(deviceCode: String, scopes: String): PollResult {
        val response = post(
            "/token", "client_id" to apiKey, "scopes" to scopes, "device_code" to deviceCode,
            "grant_type" to "urn:ietf:params:oauth:grant-type:device_code",
        ) ?: return PollError("network")
        if (response.code == 200) {
            return decode<TokenResponse>(TokenResponse.SERIALIZER, response.body)?.let { PollSuccess(it) } ?: PollError("token")
        }
        val message = decode<String>(DtoSerializer.field("message", StringSerializer.INSTANCE), response.body) ?: "http ${response.code}"
        return when {
            message.contains("authorization_pending") -> PollPending
            message.contains("slow_down") -> PollSlowDown
            message.contains("invalid device code") || message.contains("expired") -> PollExpired
            else -> PollError(message)
        }
    }

    /** New tokens for the refresh token: ApiSuccess(TokenResponse), ApiUnauthorized when it is refused. */
    suspend fun refreshToken(refreshToken: String): ApiResult {
        val response = post("/token", "client_id" to apiKey, "grant_type" to "refresh_token", "refresh_token" to refreshToken)
            ?: return ApiError
        return when (response.code) {
            200 -> decode<TokenResponse>(TokenResponse.SERIALIZER, response.body)?.let { ApiSuccess(it) } ?: ApiError
            400, 401 -> ApiUnauthorized
            else -> ApiError
        }
    }

    /** The signed-in user: ApiSuccess(AccountInfo). */
    suspend fun fetchAccount(token: String): ApiResult =
        first("/users", token, AccountInfo.SERIALIZER) { it }

    /** The user's stream key: ApiSuccess(String). */
    suspend fun fetchStreamKey(token: String, userId: String): ApiResult =
        first("/streams/key?broadcaster_id=$userId", token, KeyDtoSerializer.INSTANCE) { (it as KeyDto).streamKey }

    /** The viewer count of the user's live stream: ApiSuccess(Int), or ApiSuccess(null) when not live. */
    suspend fun fetchViewerCount(token: String, userId: String): ApiResult {
        val response = get("/streams?user_id=$userId", token) ?: return ApiError
        return when (response.code) {
            200 -> decode<StreamsReply>(StreamsReplySerializer.INSTANCE, response.body)
                ?.let { reply -> ApiSuccess((reply.data.firstOrNull() as StreamDto?)?.viewerCount) } ?: ApiError
            401 -> ApiUnauthorized
            else -> ApiError
        }
    }

    /** The first item of a Helix "data" list, mapped; ApiError when the list is empty. */
    private suspend fun first(path: String, token: String, item: KSerializer, map: (Any) -> Any?): ApiResult {
        val response = get(path, token) ?: return ApiError
        return when (response.code) {
            200 -> decode<List<Any>>(DtoSerializer.field("data", SerializerFactory(item)), response.body)
                ?.firstOrNull()?.let { ApiSuccess(map(it)) } ?: ApiError
            401 -> ApiUnauthorized
            else -> ApiError
        }
    }
}

/** The outcome of a Twitch call. */
sealed class ApiResult

class ApiSuccess(val data: Any?) : ApiResult()

/** The token was refused (HTTP 401), or there is no usable one. */
object ApiUnauthorized : ApiResult()

object ApiError : ApiResult()

/** A Twitch call made with a valid access token for the user. */
interface AuthorizedRequest {
    suspend fun execute(token: String, userId: String): ApiResult
}

/** Reads the stream key (kind 1, the only kind built). */
class NameRequest(private val repository: SyncRepository, unused: Any?, val kind: Byte) : AuthorizedRequest {
    override suspend fun execute(token: String, userId: String) = repository.chatApi.fetchStreamKey(token, userId)
}

/** Reads the signed-in user. */
class AccountRequest(private val repository: SyncRepository, unused: Any?) : AuthorizedRequest {
    override suspend fun execute(token: String, userId: String) = repository.chatApi.fetchAccount(token)
}

/** Reads the live viewer count (kind 0, the only kind built). */
class ProbeBlock(private val repository: SyncRepository, unused: Any?, val kind: Int) : AuthorizedRequest {
    override suspend fun execute(token: String, userId: String) = repository.chatApi.fetchViewerCount(token, userId)
}

/** Twitch's token reply. */
class TokenResponse(val accessToken: String, val refreshToken: String, val expiresIn: Long, val scopes: List<String>) {
    companion object {
        @JvmField
        val SERIALIZER: DtoSerializer = object : DtoSerializer(
            "app.brix.streaming.twitch.TokenResponse", arrayOf("access_token", "refresh_token?", "expires_in?", "scope?"),
            StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, SerializerFactory(StringSerializer.INSTANCE),
        ) {
            @Suppress("UNCHECKED_CAST")
            override fun create(values: Array<Any?>, seen: Int): Any =
                TokenResponse(text(values, 0), text(values, 1), number(values, 2), (values[3] ?: emptyList<String>()) as List<String>)

            override fun values(value: Any?): Array<Any?> = (value as TokenResponse).run { arrayOf(accessToken, refreshToken, expiresIn, scopes) }
        }
    }
}

/** The signed-in Twitch user. */
class AccountInfo(val id: String, val displayName: String, val email: String) {
    companion object {
        @JvmField
        val SERIALIZER: DtoSerializer = object : DtoSerializer(
            "app.brix.streaming.twitch.User", arrayOf("id", "login?", "email?"),
            StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
        ) {
            override fun create(values: Array<Any?>, seen: Int): Any = AccountInfo(text(values, 0), text(values, 1), text(values, 2))

            override fun values(value: Any?): Array<Any?> = (value as AccountInfo).run { arrayOf(id, displayName, email) }
        }
    }
}

/** A started device login: the code the user enters at verificationUri, and how long and how often to poll. */
class DeviceCode(val deviceCode: String, val userCode: String, val verificationUri: String, val expiresInSeconds: Long, val intervalSeconds: Long) {
    companion object {
        @JvmField
        val SERIALIZER: DtoSerializer = object : DtoSerializer(
            "app.brix.streaming.twitch.DeviceCode", arrayOf("device_code", "user_code", "verification_uri", "expires_in?", "interval?"),
            StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE,
        ) {
            override fun create(values: Array<Any?>, seen: Int): Any =
                DeviceCode(text(values, 0), text(values, 1), text(values, 2), number(values, 3), number(values, 4))

            override fun values(value: Any?): Array<Any?> =
                (value as DeviceCode).run { arrayOf(deviceCode, userCode, verificationUri, expiresInSeconds, intervalSeconds) }
        }
    }
}

/** One poll of a device login. */
sealed class PollResult

object PollPending : PollResult()

/** Twitch asks to poll less often. */
object PollSlowDown : PollResult()

object PollExpired : PollResult()

class PollError(val message: String) : PollResult()

class PollSuccess(val token: TokenResponse) : PollResult()

/** Where a Twitch login stands, as published in [SyncRepository.remoteState]. */
object SyncIdle

object LoadingState

/** The device code to show, and the page to enter it at. */
class CodeState(val userCode: String, val verificationUri: String)

class SyncError(val message: String)

/** Keeps the Twitch account settings after a login, refresh or logout. */
fun interface ProviderDao {
    fun save(state: ConnectionState)
}
