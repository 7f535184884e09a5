package unnamed

import com.pedro.common.ConnectChecker
import com.pedro.common.onMainThread
import com.pedro.common.socket.base.SocketType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * Publishes MPEG-TS over plain UDP (udp://host:port): connect runs a [UdpConnectTask], which opens
 * the datagram [sink] and starts the muxer ([packetManager]) writing into it. Events go to
 * connectChecker on the main thread. A retry (ConnectRetryCoroutine.retryUdpClient) uses up one of
 * the [attempts] and connects again, to a backup URL or to the one connect was first given.
 */
class UdpClient(@JvmField val connectChecker: ConnectChecker) {
    val validSchemes = arrayOf("udp")

    @Volatile
    var isStreaming = false

    /** The URL of the running connect, as the connect task saw it. */
    var url: String? = null

    /** The URL a retry without backup goes back to. */
    var stunProtocol: String? = null
        private set

    /** Reconnect attempts left. */
    var attempts = 0

    lateinit var sink: PacketSink

    /** The socket implementation the sink is asked for. */
    var connectionConfig = SocketType.JAVA

    /** The largest datagram the sink sends. */
    var mtu = 1500

    private val writer = SyncPacketWriter()
    val packetManager = SrtSender2(connectChecker, writer)
    private var scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null

    fun connect(url: String?, isRetry: Boolean) {
        if (!isRetry) {
            if (isStreaming) return
            stunProtocol = url
        }
        isStreaming = true
        job = scope.launch { UdpConnectTask(url, this@UdpClient).connect(this) }
    }

    /** Stops the muxer and closes the socket; with clear the session ends for good and onDisconnect is reported. */
    suspend fun disconnect(clear: Boolean) {
        job?.cancelAndJoin()
        job = null
        packetManager.stop(clear)
        if (::sink.isInitialized) sink.socket.close()
        if (clear) {
            isStreaming = false
            attempts = 0
            onMainThread(ClientCallback(this, 0))
        }
    }
}
