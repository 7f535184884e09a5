package unnamed

import android.util.Log
import com.pedro.common.UrlParser
import com.pedro.common.onMainThread
import com.pedro.common.socket.base.UdpType
import kotlinx.coroutines.CoroutineScope
import java.net.URISyntaxException

/**
 * Asynchronous task responsible for establishing the UDP socket connection.
 *
 * ### Execution Flow:
 * 1. Validate URL
 * 2. Parse host and port
 * 3. Derive UDP socket type from the host
 * 4. Instantiate socket and connect
 * 5. Start the packet manager
 * 6. Dispatch lifecycle event
 *
 * All callback events are dispatched on the main thread.
 */
class UdpConnectTask(
    private val url: String?,
    private val client: UdpClient
) {
    suspend fun connect(scope: CoroutineScope) {
        if (url == null) {
            client.isStreaming = false
            onMainThread(ClientCallback(client, 1))
            return
        }

        // The URL is stored and reported before parsing, so listeners see it even when parsing
        // fails.
        client.url = url
        onMainThread(ClientValueCallback(client, url, 6))

        val urlPayload = try {
            UrlParser.parse(url, client.validSchemes)
        } catch (e: URISyntaxException) {
            // Invalid URI provided
            client.isStreaming = false
            onMainThread(ClientCallback(client, 2))
            return
        }

        val host = urlPayload.host
        // A missing port ends the task before any socket is built.
        val port = urlPayload.port ?: run {
            // Missing port component
            client.isStreaming = false
            onMainThread(ClientCallback(client, 3))
            return
        }

        try {
            val socketType = UdpType.getTypeByHost(host)

            // Build UDP sink
            this@UdpConnectTask.client.sink = PacketSink(this@UdpConnectTask.client.connectionConfig, host, socketType, port, this@UdpConnectTask.client.mtu)
            client.sink.socket.connect()

            // The packet manager gets the sink only after connect returns, so it never starts on a
            // socket whose connect threw.
            client.packetManager.apply {
                sink = client.sink
                start()
            }

            onMainThread(ClientCallback(client, 4))

        } catch (e: Throwable) {
            Log.e("UdpClient", "connection error", e)
            // The error itself is passed on with event 7.
            onMainThread(ClientValueCallback(client, e, 7))
        }
    }
}
