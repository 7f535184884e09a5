package unnamed

import com.pedro.common.frame.MediaFrame
import com.pedro.common.removeInfo
import com.pedro.common.toByteArray

/** Packs each Opus frame into one RTP packet (RFC 7587): payload type 96, 48 kHz clock, channel 0 (audio). */
class OpusRtpPacketizer : oj(96, 48000L) {
    override suspend fun a(frame: MediaFrame, block: suspend (List<OutgoingRtpPacket>) -> Unit) {
        val data = frame.data.removeInfo(frame.info).toByteArray()
        if (data.isEmpty()) return
        val packet = d(12 + data.size + c())
        val timestamp = h(packet, frame.info.timestamp * 1000)
        data.copyInto(packet, 12)
        g(packet)
        b(packet)
        block(listOf(OutgoingRtpPacket(timestamp, packet, packet.size, 0)))
    }
}
