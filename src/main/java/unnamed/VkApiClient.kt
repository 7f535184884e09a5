package unnamed

import java.net.URLEncoder
import java.util.Base64

/**
 * One of the two VK Video Live hosts the chat feed talks to: kind 4 hands out app tokens (OAuth),
 * kind 3 serves the API. baseUrl is the host's root.
 */
class VkApiClient(val kind: Byte) {
    @JvmField
    var baseUrl: String = if (kind == 4.toByte()) "https://api.live.vkvideo.ru" else "https://apidev.live.vkvideo.ru"

    @JvmField
    val http = ClientHolder(2.toByte())
}

/** The outcome of one feed request. */
sealed class VkFeedResult

/** The channel's latest chat messages. */
class VkFeedSuccess(val messages: List<VkMessagesData.Message>) : VkFeedResult()

/** The token was refused (HTTP 401 or 403). */
object VkFeedFailure : VkFeedResult()

/** Any other failure. */
object VkFeedError : VkFeedResult()

/** Gets an app token for the client id and secret (OAuth client credentials), or null. */
suspend fun fetchAccessToken(appId: String, appSecret: String, client: VkApiClient): String? {
    val builder = WebSocketClient(5.toByte())
        .url(client.baseUrl + "/oauth/server/token")
        .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("$appId:$appSecret".toByteArray()))
        .method("POST", Connection.Body("application/x-www-form-urlencoded", "grant_type=client_credentials"))
    val response = client.http.execute(Connection(builder)) ?: return null
    if (response.code != 200) return null
    val token = runCatching {
        KickParser.json.decode(DtoSerializer.field("access_token", StringSerializer.INSTANCE), response.body) as String?
    }.getOrNull()
    return token?.takeIf { it.isNotBlank() }
}

/** Reads the latest chat messages of the channel at channelUrl with the app token. */
suspend fun requestVkFeed(channelUrl: String, token: String, client: VkApiClient): VkFeedResult {
    val builder = WebSocketClient(5.toByte())
        .url(client.baseUrl + "/v1/chat/messages?channel_url=" + URLEncoder.encode(channelUrl, "UTF-8"))
        .header("Authorization", "Bearer $token")
        .header("Accept", "application/json")
    val response = client.http.execute(Connection(builder)) ?: return VkFeedError
    return when (response.code) {
        200 -> runCatching {
            val reply = KickParser.json.decode(VkMessagesResponse.Companion.serializer(), response.body) as VkMessagesResponse
            @Suppress("UNCHECKED_CAST")
            VkFeedSuccess((reply.data?.value ?: emptyList<Any>()) as List<VkMessagesData.Message>)
        }.getOrElse { VkFeedError }
        401, 403 -> VkFeedFailure
        else -> VkFeedError
    }
}
