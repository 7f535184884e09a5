package unnamed

import com.pedro.common.validMessage

/**
 * One connection event of a [UdpClient] for its connect checker: 0 disconnected, 4 connected, any
 * other a malformed endpoint (1 no URL, 2 not a valid URL, 3 no port).
 */
class ClientCallback(private val client: UdpClient, private val event: Int) : () -> Unit {
    override fun invoke() {
        val checker = client.connectChecker
        when (event) {
            0 -> checker.onDisconnect()
            4 -> checker.onConnectionSuccess()
            else -> checker.onConnectionFailed("Endpoint malformed, should be: udp://ip:port")
        }
    }
}

/** A connection event of a [UdpClient] that carries a value: 6 started (the URL), any other failed (the error). */
class ClientValueCallback(private val client: UdpClient, private val value: Any, private val event: Int) : () -> Unit {
    override fun invoke() {
        val checker = client.connectChecker
        when (event) {
            6 -> checker.onConnectionStarted(value as String)
            else -> checker.onConnectionFailed("Error configure stream, " + (value as Throwable).validMessage())
        }
    }
}
