package unnamed

import android.util.Log
import com.pedro.common.ConnectChecker
import com.pedro.common.VideoCodec
import com.pedro.common.base.BaseSender
import com.pedro.common.getData
import com.pedro.common.onMainThread
import com.pedro.common.socket.base.UdpStreamSocket
import com.pedro.common.validMessage
import java.nio.ByteBuffer
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.isActive

/**
 * The media side of a WHIP session: queued frames go through their track's RTP packetizer (audio
 * Opus as payload type 96, video H.264, H.265, AV1 or VP8 as 97), are SRTP-protected with the
 * session's keys and written to the UDP socket of the nominated ICE pair, while it stays nominated.
 * offer writes the SDP offer for these two tracks.
 */
class Sender(connectChecker: ConnectChecker, private val ice: ServerConfig) : BaseSender(connectChecker, "WhipSender") {
    var videoCodec = VideoCodec.H264
        set(value) {
            field = value
            videoPacketizer = packetizerFor(value)
        }
    private var videoPacketizer: oj = packetizerFor(VideoCodec.H264)
    private val audioPacketizer = OpusRtpPacketizer()
    private var sps: ByteBuffer? = null
    private var pps: ByteBuffer? = null
    private var vps: ByteBuffer? = null
    private var stereo = true
    private var socket: UdpStreamSocket? = null
    private val sessionId = Random.nextLong(1, Long.MAX_VALUE)

    private fun packetizerFor(codec: VideoCodec): oj = when (codec) {
        VideoCodec.H264 -> H264RtpPacketizer(1)
        VideoCodec.H265 -> H265RtpPacketizer(1)
        VideoCodec.AV1 -> Av1RtpPacketizer(1)
        VideoCodec.VP8 -> RtpPacketizer(1)
        else -> throw IllegalArgumentException("Unsupported codec for WHIP: ${codec.name}")
    }

    /** Parameter sets as the encoder gives them; H.264 needs sps and pps, H.265 also vps. */
    override fun setVideoInfo(sps: ByteBuffer, pps: ByteBuffer?, vps: ByteBuffer?) {
        this.sps = ByteBuffer.wrap(sps.getData())
        this.pps = pps?.let { ByteBuffer.wrap(it.getData()) }
        this.vps = vps?.let { ByteBuffer.wrap(it.getData()) }
        when (val packetizer = videoPacketizer) {
            is H264RtpPacketizer -> {
                packetizer.spsBuffer = this.sps
                packetizer.ppsBuffer = this.pps
            }
            is H265RtpPacketizer -> if (pps != null && vps != null) packetizer.setVpsSpsPps(sps, pps, vps)
            else -> Unit
        }
    }

    override fun setAudioInfo(sampleRate: Int, isStereo: Boolean) {
        stereo = isStereo
    }

    /** Whether the parameter sets the video codec needs are known. */
    fun hasVideoInfo(): Boolean = when (videoCodec) {
        VideoCodec.H264 -> sps != null && pps != null
        VideoCodec.H265 -> sps != null && pps != null && vps != null
        else -> true
    }

    /** Starts sending on the nominated pair's socket, SRTP-protected with keys. */
    fun start(socket: UdpStreamSocket, keys: SrtpKeys) {
        val srtp = DataHolder(SessionKeys(keys.cipherKey, keys.authKey, keys.saltKey))
        videoPacketizer.srtp = srtp
        audioPacketizer.srtp = srtp
        this.socket = socket
        start()
    }

    override suspend fun onRun() {
        val socket = socket ?: return
        while (scope.isActive && running) {
            try {
                consumeFrame { frame ->
                    if (ice.nominated) {
                        val packetizer = if (frame.isVideo()) videoPacketizer else audioPacketizer
                        packetizer.a(frame) { packets -> packets.forEach { socket.write(it.buffer) } }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e(TAG, "send error: ", e)
                onMainThread { connectChecker.onConnectionFailed("Error send packet, " + e.validMessage()) }
                running = false
                return
            }
        }
    }

    override suspend fun stopImp(clear: Boolean) {
        socket = null
    }

    /** The SDP offer: BUNDLEd audio and video, send only, muxed RTCP, with the ICE credentials and our DTLS fingerprint. */
    fun offer(ufrag: String, pwd: String, fingerprint: String): String {
        val sdp = StringBuilder("v=0\r\no=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
            .append("a=group:BUNDLE 0 1\r\n")
        val opusFmtp = "minptime=10;useinbandfec=1" + if (stereo) ";stereo=1" else ""
        media(sdp, "audio", 96, "opus/48000/2", opusFmtp, 0, ufrag, pwd, fingerprint)
        when (videoCodec) {
            VideoCodec.H265 -> media(sdp, "video", 97, "H265/90000", null, 1, ufrag, pwd, fingerprint)
            VideoCodec.AV1 -> media(sdp, "video", 97, "AV1/90000", null, 1, ufrag, pwd, fingerprint)
            VideoCodec.VP8 -> media(sdp, "video", 97, "VP8/90000", null, 1, ufrag, pwd, fingerprint)
            else -> {
                // profile_idc, constraint flags and level_idc follow the NAL header byte of the SPS
                val profile = sps?.takeIf { it.remaining() >= 4 }
                    ?.let { "%02x%02x%02x".format(it.get(1), it.get(2), it.get(3)) } ?: "42e01f"
                media(sdp, "video", 97, "H264/90000", "level-asymmetry-allowed=1;packetization-mode=1;profile-level-id=$profile",
                    1, ufrag, pwd, fingerprint)
            }
        }
        return sdp.toString()
    }

    private fun media(sdp: StringBuilder, kind: String, payloadType: Int, rtpmap: String, fmtp: String?, mid: Int,
                      ufrag: String, pwd: String, fingerprint: String) {
        sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(payloadType).append("\r\n")
            .append("c=IN IP4 0.0.0.0\r\n")
            .append("a=ice-ufrag:").append(ufrag).append("\r\na=ice-pwd:").append(pwd).append("\r\n")
            .append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
            // this side is the DTLS client
            .append("a=setup:active\r\na=mid:").append(mid).append("\r\na=sendonly\r\na=rtcp-mux\r\n")
            .append("a=rtpmap:").append(payloadType).append(' ').append(rtpmap).append("\r\n")
        if (fmtp != null) sdp.append("a=fmtp:").append(payloadType).append(' ').append(fmtp).append("\r\n")
    }
}
