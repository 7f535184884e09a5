/*
 * Packs one AV1 frame into RTP packets by parsing its OBUs, dropping temporal delimiters and tile
 * lists, and cutting each remaining OBU into fragments. Each fragment is sized so that the
 * fragment plus its leb128 length fits the per-packet limit. Each packet carries a one-byte
 * aggregation header at index 12, the leb128 length from index 13, and then the fragment. The
 * inherited helpers d, h, g, b and e build and finish each packet. All packets of the frame are
 * collected and handed to block in a single call.
 */
package unnamed

import com.pedro.common.av1.Av1Parser
import com.pedro.common.av1.ObuType
import com.pedro.common.frame.MediaFrame
import com.pedro.common.removeInfo
import com.pedro.common.toByteArray
import java.nio.ByteBuffer

/**
 * Splits AV1 frames into RTP packets, each with an aggregation header and a leb128 sized OBU fragment.
 */
class Av1RtpPacketizer(payloadType: Int) : oj(payloadType + 96, 90000L) {

    init {
        // c is true for any nonzero payloadType, and that decides the last field of every
        // OutgoingRtpPacket.
        c = payloadType != 0
    }

    private val parser = Av1Parser()

    override suspend fun a(
        frame: MediaFrame,
        block: suspend (List<OutgoingRtpPacket>) -> Unit
    ) {
        val data = frame.data.removeInfo(frame.info)
        val timestamp = frame.info.timestamp * 1000

        // extract all obus and drop temporal delimiters and tile lists
        val dataArray = data.toByteArray()
        val obus = parser.getObus(dataArray).mapNotNull {
            val obuHeader = it.header[0]
            when (parser.getObuType(obuHeader)) {
                ObuType.TEMPORAL_DELIMITER, ObuType.TILE_LIST -> null
                else -> it
            }
        }
        // A frame with only dropped OBU types produces no packets, and block is never called.
        if (obus.isEmpty()) return

        if (frame.info.isKeyFrame) {
        }

        val packets = ArrayList<OutgoingRtpPacket>()

        val tagSize = c()
        val maxPayloadSize = 1458 - tagSize
        val maxFragmentSize = 1459 - tagSize

        for ((obuIndex, obu) in obus.withIndex()) {
            // The size field is left out because each fragment gets its own leb128 length below.
            val obuBuffer = ByteBuffer.wrap(obu.getFullDataWithoutSize())
            var remaining = obuBuffer.remaining()

            var offset = 0

            while (remaining > 0) {
                val isObuStart = offset == 0
                val isStart = isObuStart && obuIndex == 0

                // Calculate fragment size
                var fragmentSize = minOf(obuBuffer.remaining(), maxPayloadSize)

                // validate with leb128 bytes, so final fragment will be smaller than fragmentSize
                while (parser.leb128Size(fragmentSize) + fragmentSize > maxFragmentSize) {
                    fragmentSize--
                }

                // Create RTP packet: 12 byte RTP header, 1 byte aggregation header, leb128 size, fragment
                val leb128Count = parser.leb128Size(fragmentSize)
                val bufferSize = c() + (fragmentSize + 13 + leb128Count)
                val packet = d(bufferSize)
                val header = h(packet, timestamp)

                // Store fragment data
                obuBuffer.get(packet, leb128Count + 13, fragmentSize)
                offset += fragmentSize
                remaining -= fragmentSize

                val isEnd = remaining <= 0
                // e runs only for the packet holding the final fragment of the frame's last OBU.
                if (isEnd && obuIndex == obus.size - 1) e(packet)

                // Update aggregation header
                val isContinuation = !isObuStart
                val isEnc = !isEnd

                val keyFrame = if (frame.info.isKeyFrame && isStart) 1 else 0

                // Bit 7 is set on every fragment after the first of an OBU, bit 6 while more of
                // the OBU remains, and bit 3 only on a key frame's first packet.
                val aggregationHeader = ((if (isContinuation) 1 else 0) shl 7) or
                        ((if (isEnc) 1 else 0) shl 6) or
                        (keyFrame shl 3)

                packet[12] = aggregationHeader.toByte()

                parser.writeLeb128(fragmentSize).copyInto(packet, 13)

                // g and b run after the header byte and the length are written into the packet.
                g(packet)
                b(packet)

                val packetInfo = OutgoingRtpPacket(
                    header,
                    packet,
                    packet.size,
                    if (c) 1 else 0
                )
                packets.add(packetInfo)
            }
        }

        // Every packet of the frame is delivered together in one invocation.
        if (packets.isNotEmpty()) {
            block.invoke(packets)
        }
    }
}
