package unnamed

import com.pedro.common.socket.base.TcpStreamSocket

/**
 * Пишет в TCP первые 28 байт пакета, предваряя их 4-байтным заголовком:
 * 0x24, номер канала и длина 28.
 */
class ChunkHeaderWriter(router: nt0) : uj(router) {

    private var socket: TcpStreamSocket? = null
    private val miniHeader = byteArrayOf(0x24, 0x00, 0x00, 0x1C)

    /**
     * The channel byte becomes 3 when info.d is true, else 1; 0x1C is the 28 bytes written.
     */
    override suspend fun d(payload: ByteArray, info: OutgoingRtpPacket) {
        // Номер канала: 1 или 3 в зависимости от info.d
        miniHeader[1] = ((if (info.d) 1 else 0) * 2 + 1).toByte()

        // Without a socket every write is skipped.
        socket?.write(miniHeader)
        socket?.write(payload, 0, 28)
        socket?.flush()
    }

    override suspend fun f(socket: TcpStreamSocket) {
        this.socket = socket
    }
}
