package unnamed

import com.pedro.common.socket.base.TcpStreamSocket

/**
 * A TCP stream socket with the integer writes RTMP chunk headers need: one byte, 24-bit and 32-bit
 * big-endian, and 32-bit little-endian (the message stream id).
 */
abstract class StreamSocketBase : TcpStreamSocket() {
    suspend fun writeByte2(value: Int) = write(byteArrayOf(value.toByte()))

    /** 24-bit big-endian. */
    suspend fun writeVarInt(value: Int) =
        write(byteArrayOf((value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte()))

    /** 32-bit little-endian. */
    suspend fun writeRaw(value: Int) =
        write(byteArrayOf(value.toByte(), (value ushr 8).toByte(), (value ushr 16).toByte(), (value ushr 24).toByte()))

    /** 32-bit big-endian. */
    suspend fun writeInt(value: Int) =
        write(byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte()))
}
