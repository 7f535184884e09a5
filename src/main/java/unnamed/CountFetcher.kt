package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches a count from a count server: an HTTP GET of the host (https:// is assumed when it names
 * no scheme) whose body is the number. It tries up to attempts times; null when no try gave a
 * number.
 */
class CountFetcher(private val attempts: Int) {
    suspend fun fetch(host: String): Int? = withContext(Dispatchers.IO) {
        val url = if (host.contains("://")) host else "https://$host"
        repeat(attempts) {
            try {
                val response = HttpRequests.request(url, "GET", emptyMap(), null, url.startsWith("https:"), null)
                if (response.statusCode in 200..299) response.body.trim().toIntOrNull()?.let { return@withContext it }
            } catch (e: java.io.IOException) {
                // the next try, if any, starts over
            }
        }
        null
    }
}
