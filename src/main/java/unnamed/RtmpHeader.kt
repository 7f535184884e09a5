/*
 * Describes one chunk header and serialises it to a stream. The header format picks which fields
 * are written and how many bytes headerLength counts.
 */
package unnamed

internal data class RtmpHeader(
    var timeStamp: Int = 0,
    var messageLength: Int = 0,
    var messageType: MessageType? = null,
    var messageStreamId: Int = 0,
    var basicHeader: BasicHeader? = null
) {
    fun headerLength(): Int {
        val extendedTimeStampLength = if (timeStamp >= 0xFFFFFF) 4 else 0
        // Throws if basicHeader is null. Example: type 0, messageLength 100 and timestamp
        // 0x1000000 give 100 + 12 + 4 = 116.
        val bodyLen = when (basicHeader!!.format) {
            HeaderFormat.FORMAT_TYPE_0 -> 12
            HeaderFormat.FORMAT_TYPE_1 -> 8
            HeaderFormat.FORMAT_TYPE_2 -> 4
            HeaderFormat.FORMAT_TYPE_3 -> 1
        }
        return messageLength + bodyLen + extendedTimeStampLength
    }


    suspend fun writeHeader(basicHeader: BasicHeader, stream: StreamSocketBase) {
        // The format value goes in the top two bits and the chunk stream id in the low bits, so
        // value 1 and id 3 give 0x43.
        stream.writeByte2(basicHeader.format.value shl 6 or basicHeader.chunkStreamId)
        when (basicHeader.format) {
            HeaderFormat.FORMAT_TYPE_0 -> {
                // Larger timestamps are written as the 0xFFFFFF marker here and in full after the
                // fields.
                stream.writeVarInt(minOf(timeStamp, 0xFFFFFF))
                stream.writeVarInt(messageLength)
                messageType?.let { stream.writeByte2(it.value.toInt()) }
                stream.writeRaw(messageStreamId)
            }

            HeaderFormat.FORMAT_TYPE_1 -> {
                stream.writeVarInt(minOf(timeStamp, 0xFFFFFF))
                stream.writeVarInt(messageLength)
                messageType?.let { stream.writeByte2(it.value.toInt()) }
            }

            HeaderFormat.FORMAT_TYPE_2 -> {
                stream.writeVarInt(minOf(timeStamp, 0xFFFFFF))
            }

            // Type 3 writes only the first byte, plus any extended timestamp.
            HeaderFormat.FORMAT_TYPE_3 -> { /* nothing */
            }
        }
        // Timestamps that do not fit in 24 bits are written again in full
        if (timeStamp >= 0xFFFFFF) {
            stream.writeInt(timeStamp)
        }
    }

    companion object
};
