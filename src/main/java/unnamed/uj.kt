package unnamed

import com.pedro.common.socket.base.TcpStreamSocket

/** Sends the RTCP reports of an RTP session (router): d sends one report, f sets the TCP socket to use. */
abstract class uj(val router: nt0) {
    abstract suspend fun d(payload: ByteArray, info: OutgoingRtpPacket)

    abstract suspend fun f(socket: TcpStreamSocket)
}
