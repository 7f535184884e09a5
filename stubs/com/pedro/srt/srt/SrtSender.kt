// Stands in for RootEncoder's com.pedro.srt.srt.SrtSender.
package com.pedro.srt.srt

import com.pedro.common.AudioCodec
import com.pedro.common.ConnectChecker
import com.pedro.common.VideoCodec
import com.pedro.common.base.BaseSender
import com.pedro.common.onMainThread
import com.pedro.common.validMessage
import com.pedro.srt.mpeg2ts.MpegTsPacket
import com.pedro.srt.mpeg2ts.MpegTsPacketizer
import com.pedro.srt.mpeg2ts.MpegType
import com.pedro.srt.mpeg2ts.packets.AacPacket
import com.pedro.srt.mpeg2ts.packets.BasePacket
import com.pedro.srt.mpeg2ts.packets.H264Packet
import com.pedro.srt.mpeg2ts.packets.H265Packet
import com.pedro.srt.mpeg2ts.packets.OpusPacket
import com.pedro.srt.mpeg2ts.psi.PsiManager
import com.pedro.srt.mpeg2ts.service.Mpeg2TsService
import com.pedro.srt.srt.packets.data.PacketPosition
import com.pedro.srt.utils.chunkPackets
import com.pedro.srt.utils.toCodec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import java.nio.ByteBuffer

/**
 * Muxes queued frames into MPEG-TS and sends them over an SRT connection, seven TS packets per data
 * packet. The tables (PAT, PMT, SDT) go out first and then every half second, so a receiver can
 * start at any point.
 */
class SrtSender(connectChecker: ConnectChecker, private val connection: SrtConnection) :
    BaseSender(connectChecker, "SrtSender") {

    var videoCodec = VideoCodec.H264
    var audioCodec = AudioCodec.AAC
    private val service = Mpeg2TsService()
    private val psiManager = PsiManager(service)
    private val packetizer = MpegTsPacketizer(psiManager)
    private var videoPacket: BasePacket = H264Packet(LIMIT, psiManager)
    private var audioPacket: BasePacket = AacPacket(LIMIT, psiManager)

    override fun setVideoInfo(sps: ByteBuffer, pps: ByteBuffer?, vps: ByteBuffer?) {
        videoPacket = when (videoCodec) {
            VideoCodec.H264 -> H264Packet(LIMIT, psiManager).apply {
                sendVideoInfo(sps, pps ?: throw IllegalArgumentException("pps can't be null with h264"))
            }
            VideoCodec.H265 -> H265Packet(LIMIT, psiManager).apply {
                if (pps == null || vps == null) throw IllegalArgumentException("pps or vps can't be null with h265")
                sendVideoInfo(sps, pps, vps)
            }
            else -> throw IllegalArgumentException("Unsupported codec: ${videoCodec.name}")
        }
    }

    override fun setAudioInfo(sampleRate: Int, isStereo: Boolean) {
        audioPacket = when (audioCodec) {
            AudioCodec.OPUS -> OpusPacket(LIMIT, psiManager)
            AudioCodec.G711 -> throw IllegalArgumentException("Unsupported codec: ${audioCodec.name}")
            else -> AacPacket(LIMIT, psiManager).apply { sendAudioInfo(sampleRate, isStereo, audioCodec) }
        }
    }

    override suspend fun onRun() {
        val chunkSize = LIMIT / 188
        service.clear()
        service.addTrack(audioCodec.toCodec())
        service.addTrack(videoCodec.toCodec())
        service.generatePmt()
        psiManager.updateService(service)
        var tablesSentAt = 0L
        while (scope.isActive && running) {
            try {
                val now = System.nanoTime() / 1_000_000
                if (now - tablesSentAt >= TABLE_INTERVAL_MS) {
                    val tables = listOfNotNull(psiManager.pat, psiManager.pmt, psiManager.sdt)
                    packetizer.write(tables).chunkPackets(chunkSize).forEach {
                        connection.sendData(MpegTsPacket(it, MpegType.PSI, PacketPosition.SINGLE, false))
                    }
                    tablesSentAt = now
                }
                consumeFrame { frame ->
                    val type = if (frame.isVideo()) MpegType.VIDEO else MpegType.AUDIO
                    val packet = if (frame.isVideo()) videoPacket else audioPacket
                    val packets = packet.createAndChunkPacket(frame.timeStamp, frame.buffer, chunkSize, frame.isKeyFrame) { pes ->
                        packetizer.write(pes).chunkPackets(chunkSize).map {
                            MpegTsPacket(it, type, PacketPosition.SINGLE, frame.isKeyFrame)
                        }
                    }
                    packets.forEach { connection.sendData(it) }
                    if (packets.isNotEmpty()) (if (frame.isVideo()) videoFramesSent else audioFramesSent).incrementAndGet()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                onMainThread { e(this, error) }
                running = false
                return
            }
        }
    }

    override suspend fun stopImp(clear: Boolean) {
        psiManager.reset()
        service.clear()
        packetizer.reset()
        videoPacket.reset(clear)
        audioPacket.reset(clear)
    }

    companion object {
        /** Bytes of TS per SRT data packet: 7 * 188. */
        private const val LIMIT: Short = 1316
        private const val TABLE_INTERVAL_MS = 500L

        /** Reports a failed send to the ConnectChecker. */
        @JvmStatic
        fun e(sender: SrtSender, error: Throwable): Any {
            sender.connectChecker.onConnectionFailed("Error send packet, " + error.validMessage())
            return Unit
        }
    }
}
