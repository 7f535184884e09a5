package unnamed

import com.pedro.common.ConnectChecker
import com.pedro.common.onMainThread
import com.pedro.rtmp.RtmpClient
import java.util.concurrent.atomic.AtomicLong

/**
 * Publishes to an RTMP server (rtmp://host:port/app/stream) through the RTMP client, with
 * reconnects: a retry (ConnectRetryCoroutine.retryClient) disconnects, uses up one of the
 * [attempts] and connects again, to a backup URL or to the one connect was first given
 * ([defaultHost]). Events go to connectChecker; listener is the same checker.
 */
class Client(@JvmField val connectChecker: ConnectChecker) {
    @JvmField val listener: ConnectChecker = connectChecker
    private val rtmp = RtmpClient(connectChecker)

    /** Reconnect attempts left. */
    var attempts = 0

    /** The URL a retry without backup goes back to. */
    var defaultHost: String? = null
        private set

    /** When something was last sent to keep the session alive, in microseconds. */
    @JvmField val lastSentMicros = AtomicLong()

    val streaming: Boolean
        get() = rtmp.isStreaming

    fun connect(url: String?, isRetry: Boolean) {
        if (!isRetry) defaultHost = url
        if (url == null) {
            ConnectionEventAction(this, 6).invoke()
            return
        }
        rtmp.connect(url)
    }

    /** Ends the RTMP session; with clear the client is done for good and onDisconnect is reported. */
    suspend fun disconnect(clear: Boolean) {
        rtmp.disconnect()
        if (clear) {
            attempts = 0
            onMainThread { ConnectionEventAction(this, 0).invoke() }
        }
    }
}
