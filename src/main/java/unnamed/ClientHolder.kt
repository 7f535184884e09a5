package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds an HttpClient for the login and chat code; kind 2 is the plain client with the default
 * settings. execute runs a request on the IO dispatcher.
 */
class ClientHolder(val kind: Byte) {
    @JvmField
    val client: HttpClient = HttpClient(ClientConfig())

    /** The response's status and body text (empty when it has none), or null when the exchange failed. */
    suspend fun execute(request: Connection): HttpResponseSummary? = withContext(Dispatchers.IO) {
        runCatching {
            HttpCall(client, request).execute().use { response ->
                HttpResponseSummary(response.statusCode, response.body?.text() ?: "")
            }
        }.getOrNull()
    }
}
