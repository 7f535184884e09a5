/*
 * Holds the codec and mute settings that SrtSender2 reads, and serializes packet writes with a
 * mutex so only one accept runs at a time. A null sink returns 0.
 */
package unnamed

import com.pedro.common.AudioCodec
import com.pedro.common.VideoCodec
import com.pedro.srt.mpeg2ts.MpegTsPacket
import kotlinx.coroutines.sync.Mutex

class SyncPacketWriter {
    val mutex = Mutex(false)

    var audioMuted = false
    var videoMuted = false
    var videoCodec = VideoCodec.H264
    var audioCodec = AudioCodec.AAC

    suspend fun writePacket(packet: MpegTsPacket, sink: PacketSink?): Int {
        mutex.lock()
        try {
            sink ?: return 0
            return sink.accept(packet)
        } finally {
            mutex.unlock(null)
        }
    }
}
