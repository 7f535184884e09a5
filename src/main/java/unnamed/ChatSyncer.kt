package unnamed

/** A chat read by polling: sync fetches what is new once (the VK Video Live feed). */
interface ChatSyncer {
    suspend fun sync(channelUrl: String, clientId: String, clientSecret: String)
}
