package unnamed

import com.pedro.common.TimeUtils

/**
 * Keeps an RTMP session alive (PageLoader case 4): sends a User Control PingRequest (event 6)
 * carrying the time in milliseconds, on the protocol control chunk stream 2 of message stream 0;
 * the server answers with a PingResponse.
 */
object RtmpPingSender {
    suspend fun send(socket: StreamSocketBase) {
        val header = RtmpHeader(
            timeStamp = 0,
            messageLength = 6,
            messageType = MessageType.USER_CONTROL,
            messageStreamId = 0,
            basicHeader = BasicHeader(HeaderFormat.FORMAT_TYPE_0, 2),
        )
        header.writeHeader(header.basicHeader!!, socket)
        socket.writeByte2(0)
        socket.writeByte2(6)
        socket.writeInt((TimeUtils.getCurrentTimeMillis() and 0xFFFFFFFFL).toInt())
        socket.flush()
    }
}

/** What sends the keep-alive of an RTMP client's session. */
val Client.sender: RtmpPingSender get() = RtmpPingSender
