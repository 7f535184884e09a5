package unnamed

import com.pedro.common.socket.base.UdpStreamSocket
import com.pedro.common.socket.base.UdpType
import com.pedro.srt.mpeg2ts.MpegTsPacket

/**
 * Where muxed TS packets go. Built with a destination it sends each packet as one UDP datagram
 * (at most mtu bytes); SRT senders subclass it to hand the packets to their SRT connection.
 */
open class PacketSink() {
    lateinit var socket: UdpStreamSocket
    var mtu = 1500
        private set

    constructor(config: Any?, host: String, type: UdpType, port: Int, mtu: Int) : this() {
        socket = UdpStreamSocket(host, port, type)
        this.mtu = mtu
    }

    /** Sends one packet; returns the bytes handed on. */
    open suspend fun accept(packet: MpegTsPacket): Int = resume(packet.buffer)

    /**
     * Sends bytes as one datagram (at most mtu of them) and returns the count sent; null sends
     * nothing. BufferContinuation re-enters here with null.
     */
    suspend fun resume(data: ByteArray?): Int {
        val bytes = data ?: return 0
        val out = if (bytes.size > mtu) bytes.copyOf(mtu) else bytes
        socket.write(out)
        return out.size
    }
}
