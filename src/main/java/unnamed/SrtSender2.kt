/*
 * Turns encoded audio and video frames into MPEG-TS packets and hands them to a PacketSink through
 * a SyncPacketWriter, which also supplies the codecs and mute flags. setAudioInfo and setVideoInfo
 * pick a packet builder for the configured codec and pass it the codec parameters. onRun then
 * sends the PAT, PMT and SDT tables once, followed by chunked TS packets for each frame it
 * consumes. stopImp resets all of this state so the next run starts fresh.
 */
package unnamed

import android.util.Log
import com.pedro.common.AudioCodec
import com.pedro.common.ConnectChecker
import com.pedro.common.VideoCodec
import com.pedro.common.base.BaseSender
import com.pedro.common.onMainThread
import com.pedro.srt.mpeg2ts.MpegTsPacket
import com.pedro.srt.mpeg2ts.MpegTsPacketizer
import com.pedro.srt.mpeg2ts.MpegType
import com.pedro.srt.mpeg2ts.packets.AacPacket
import com.pedro.srt.mpeg2ts.packets.BasePacket
import com.pedro.srt.mpeg2ts.packets.H264Packet
import com.pedro.srt.mpeg2ts.packets.H265Packet
import com.pedro.srt.mpeg2ts.packets.OpusPacket
import com.pedro.srt.mpeg2ts.psi.Psi
import com.pedro.srt.mpeg2ts.psi.PsiManager
import com.pedro.srt.mpeg2ts.service.Mpeg2TsService
import com.pedro.srt.srt.packets.data.PacketPosition
import com.pedro.srt.utils.chunkPackets
import com.pedro.srt.utils.toCodec
import kotlinx.coroutines.isActive
import java.nio.ByteBuffer

class SrtSender2(
    checker: ConnectChecker,
    private val config: SyncPacketWriter
) : BaseSender(checker, "SrtSender") {

    /**
     * This is read on every write. While it is null, the writer counts each packet as 0 bytes, but
     * frames are still consumed and counted as sent.
     */
    var sink: PacketSink? = null
    private val tsService = Mpeg2TsService()

    private val psiManager = PsiManager(tsService).apply {
        upgradePatVersion()
        upgradeSdtVersion()
    }

    /**
     * This caps each builder's output and also sets how many TS packets onRun groups into one
     * send.
     */
    private val packetSize: Short = 1500
    private val packetizer = MpegTsPacketizer(psiManager)
    private var audioPacket: BasePacket = AacPacket(packetSize, psiManager)
    private var videoPacket: BasePacket = H264Packet(packetSize, psiManager)

    suspend fun writePackets(list: List<MpegTsPacket>, type: MpegType): Long {
        // An empty list writes nothing and leaves the frame counters unchanged.
        if (list.isEmpty()) return 0

        var totalSize = 0L
        list.forEach {
            totalSize += config.writePacket(it, sink)
        }

        // The counters grow once per list, which means once per frame rather than once per TS
        // packet; PSI lists increase neither counter.
        if (type == MpegType.VIDEO) {
            videoFramesSent.incrementAndGet()
        } else if (type == MpegType.AUDIO) {
            audioFramesSent.incrementAndGet()
        }
        if (isEnableLogs) {
            Log.i(TAG, "wrote ${type.name} packet, size $totalSize")
        }
        return totalSize
    }

    override suspend fun onRun() {
        // number of 188-byte TS packets that fit into one send
        val chunkSize = packetSize / 188
        // The limit is applied to whichever builders are current, including the defaults created
        // with the class.
        audioPacket.setLimitSize(packetSize)
        videoPacket.setLimitSize(packetSize)

        val cfg = config

        // Tracks are rebuilt from the current mute flags before the PMT is generated, so a muted
        // track is left out of the tables sent below.
        tsService.clear()
        if (!cfg.audioMuted) tsService.addTrack(cfg.audioCodec.toCodec())
        if (!cfg.videoMuted) tsService.addTrack(cfg.videoCodec.toCodec())
        tsService.generatePmt()
        psiManager.updateService(tsService)

        val psiList = mutableListOf<Psi>().apply {
            add(psiManager.pat)
            // The PMT is nullable and is skipped when unset; the PAT and SDT are always included.
            psiManager.pmt?.let { add(it) }
            add(psiManager.sdt)
        }
        val psiPacket = packetizer.write(psiList)
        // The tables go out once per run, before the frame loop starts.
        writePackets(psiPacket.chunkPackets(chunkSize).map {
            MpegTsPacket(it, MpegType.PSI, PacketPosition.SINGLE, false)
        }, MpegType.PSI)

        // The loop ends when the scope is cancelled or when running becomes false, which includes
        // the failure path below.
        while (scope.isActive && running) {
            try {
                consumeFrame { frame ->
                    val list = if (frame.isVideo()) {
                        videoPacket.createAndChunkPacket(
                            timestamp = frame.timeStamp,
                            buffer = frame.buffer,
                            chunkSize = chunkSize,
                            isKey = frame.isKeyFrame
                        ) {
                            // The packetizer output is split into groups of chunkSize, and every
                            // group is marked SINGLE.
                            val packets = packetizer.write(it)
                            packets.chunkPackets(chunkSize)
                                .map { data ->
                                    MpegTsPacket(data, MpegType.VIDEO, PacketPosition.SINGLE, false)
                                }
                        }
                    } else {
                        audioPacket.createAndChunkPacket(
                            timestamp = frame.timeStamp,
                            buffer = frame.buffer,
                            chunkSize = chunkSize
                        ) {
                            val packets = packetizer.write(it)
                            packets.chunkPackets(chunkSize)
                                .map { data ->
                                    MpegTsPacket(data, MpegType.AUDIO, PacketPosition.SINGLE, false)
                                }
                        }
                    }
                    writePackets(list, if (frame.isVideo()) MpegType.VIDEO else MpegType.AUDIO)
                }
            } catch (e: Throwable) {
                // The error is reported on the main thread. Clearing running and returning means a
                // single failed frame ends the whole run.
                onMainThread {
                    connectChecker.onConnectionFailed("Error: ${e.message}")
                }
                Log.e(TAG, "send error: ", e)
                running = false
                return
            }
        }
    }

    override fun setAudioInfo(sampleRate: Int, isStereo: Boolean) {
        val cfg = config
        audioPacket = when (cfg.audioCodec) {
            AudioCodec.OPUS -> {
                // An existing builder of the right type is reused; otherwise a new one is created.
                val packet = audioPacket as? OpusPacket ?: OpusPacket(packetSize, psiManager)
                packet.setLimitSize(packetSize)
                packet
            }
            // G711 is rejected, and every other audio codec goes through the AAC builder with the
            // codec passed along.
            AudioCodec.G711 -> throw RuntimeException("Unsupported codec: ${cfg.audioCodec.name}")
            else -> {
                val packet = audioPacket as? AacPacket ?: AacPacket(packetSize, psiManager)
                packet.setLimitSize(packetSize)
                packet.apply {
                    sendAudioInfo(sampleRate, isStereo, cfg.audioCodec)
                }
            }
        }
    }

    override fun setVideoInfo(sps: ByteBuffer, pps: ByteBuffer?, vps: ByteBuffer?) {
        val cfg = config
        videoPacket = when (cfg.videoCodec) {
            VideoCodec.H264 -> {
                // H.264 needs SPS and PPS, and H.265 also needs VPS. A missing value throws before
                // the assignment, so the previous builder stays in place.
                pps ?: throw RuntimeException("pps can't be null with h264")

                val packet = videoPacket as? H264Packet ?: H264Packet(packetSize, psiManager)
                packet.setLimitSize(packetSize)
                packet.apply {
                    sendVideoInfo(sps, pps)
                }
            }
            VideoCodec.H265 -> {
                if (pps == null || vps == null) throw RuntimeException("pps or vps can't be null with h265")

                val packet = videoPacket as? H265Packet ?: H265Packet(packetSize, psiManager)
                packet.setLimitSize(packetSize)
                packet.apply {
                    sendVideoInfo(sps, pps, vps)
                }
            }
            else -> throw RuntimeException("Unsupported codec: ${cfg.videoCodec.name}")
        }
    }

    override suspend fun stopImp(clear: Boolean) {
        // Tables, service, packetizer and both builders are reset, and clear is forwarded to both
        // builders.
        psiManager.reset()
        tsService.clear()
        packetizer.reset()
        audioPacket.reset(clear)
        videoPacket.reset(clear)
    }
}
