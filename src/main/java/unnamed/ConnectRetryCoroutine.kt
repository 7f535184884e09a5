/*
 * Retry helpers for four connection types; each lowers its attempt counter, calls
 * disconnect(false), waits delayMillis, then calls connect with the backup URL, or with the
 * object's own default when backupUrl is null.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

suspend fun Client.retryClient(delayMillis: Long, backupUrl: String?) {
    // The counter drops before the delay, so the attempt is counted even if the coroutine is
    // cancelled while waiting.
    attempts--
    disconnect(false)
    delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
    // Only null falls back to defaultHost; an empty string is passed on to connect unchanged.
    val name = backupUrl ?: defaultHost
    connect(name, true)
}

suspend fun UdpConnection.retryUdpConnection(delayMillis: Long, backupUrl: String?) {
    attempts--
    disconnect(false)
    delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
    val name = backupUrl ?: defaultName
    connect(name, true)
}

suspend fun UdpClient.retryUdpClient(delayMillis: Long, backupUrl: String?) {
    attempts--
    disconnect(false)
    delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
    val name = backupUrl ?: stunProtocol
    connect(name, true)
}

suspend fun WhipClient.retryWhipClient(delayMillis: Long, backupUrl: String?) {
    currentAttempts--
    disconnect(false)
    delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
    val name = backupUrl ?: serverUrl
    connect(name, true)
}
