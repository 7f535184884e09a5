package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Лента VK: токен приложения → VK API → сообщения [ChatEntry].
 *
 * Дубли на повторных опросах отсекаются по id поста.
 */
class VkFeedRepository(@JvmField val scope: CoroutineScope) : ChatSyncer {

    companion object {
        /** Сколько сообщений хранить в ленте. */
        const val MAX_MESSAGES = 250
    }

    /** Активный рефреш. */
    @JvmField
    var job: Job? = null

    /** Кэш токена приложения: получается один раз и живёт до сброса. */
    private var serviceToken: String? = null

    val ioDispatcher = VkApiClient(4.toByte())
    val networkDispatcher = VkApiClient(3.toByte())

    private val nextId = AtomicLong(0)

    private val _messages = MutableStateFlow<List<ChatEntry>>(emptyList())
    val messages: StateFlow<List<ChatEntry>> = _messages

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /** id постов из последнего ответа с новыми постами — защита от дублей между опросами. */
    @JvmField
    val seenIds = LinkedHashSet<Long>()

    /**
     * Один цикл обновления ленты: токен → VK API → новые посты в список.
     */
    suspend fun refreshVkFeed(owner: String, appId: String, appSecret: String) {
        // A null fetch result is cached as null too, so the next call tries fetching again.
        val token = serviceToken ?: withContext(Dispatchers.IO) {
            fetchAccessToken(appId, appSecret, ioDispatcher)
        }.also { serviceToken = it }
        if (token == null) {
            Log.w("BrixChat", "vk: не удалось получить токен приложения")
            _loading.value = false
            return
        }

        var response = withContext(Dispatchers.IO) { requestVkFeed(owner, token, networkDispatcher) }
        // Only VkFeedFailure triggers a retry, at most once; VkFeedError is returned as is.
        if (response is VkFeedFailure) {
            // Считаем токен протухшим: сбрасываем кэш и один раз берём новый.
            serviceToken = null
            val renewed = withContext(Dispatchers.IO) {
                fetchAccessToken(appId, appSecret, ioDispatcher)
            }.also { serviceToken = it }
            // A failed renewal becomes VkFeedError, which resets loading below.
            response = if (renewed == null) {
                VkFeedError
            } else {
                withContext(Dispatchers.IO) { requestVkFeed(owner, renewed, networkDispatcher) }
            }
        }

        when (response) {
            is VkFeedSuccess -> {
                _loading.value = true
                val posts = response.messages
                // Sorting by timestamp appends new posts oldest first.
                val batch = posts
                    .filter { it.id !in seenIds }
                    .sortedBy { it.timestamp }

                if (batch.isNotEmpty()) {
                    // Ids are "vk-" plus a counter starting at 1, and post timestamps are
                    // multiplied by 1000.
                    val incoming = batch.map { post ->
                        ChatEntry(
                            "vk-${nextId.incrementAndGet()}",
                            ChatSource.VK,
                            post.fromName,
                            null,
                            post.text,
                            post.timestamp * 1000L,
                            post.parts.ifEmpty { listOf(TextPart(post.text)) },
                        )
                    }
                    _messages.update { current ->
                        val updated = (current + incoming).takeLast(MAX_MESSAGES)
                        // seenIds becomes every id of this response, not only the new ones;
                        // rebuilding it from posts stays correct if update reruns the lambda.
                        seenIds.clear()
                        posts.map { it.id }.toCollection(seenIds)
                        updated
                    }
                }
            }
            VkFeedFailure, VkFeedError -> _loading.value = false
        }
    }

    /**
     * Отменяет активный рефреш и сбрасывает флаг загрузки.
     */
    fun disconnect() {
        // Loading is reset even when no job was pending.
        job?.cancel()
        job = null
        _loading.value = false
    }

    /** Empties the feed, so a new channel starts from nothing. */
    fun clearMessages() {
        _messages.value = emptyList()
    }

    /** Polls the channel every four seconds in [scope]; the returned job is the one [disconnect] cancels. */
    fun startPolling(channelUrl: String, clientId: String, clientSecret: String): Job =
        scope.launch { ChatPollRunner(this@VkFeedRepository, channelUrl, clientId, clientSecret).invoke(this) }

    /** Same as [disconnect]. */
    fun stopAutoRefresh() = disconnect()

    override suspend fun sync(channelUrl: String, clientId: String, clientSecret: String) =
        refreshVkFeed(channelUrl, clientId, clientSecret)
}
