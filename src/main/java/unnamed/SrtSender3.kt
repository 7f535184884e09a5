package unnamed

import android.content.Context
import android.media.MediaRecorder
import android.util.Log
import com.pedro.common.ConnectChecker
import com.pedro.common.frame.MediaFrame
import com.pedro.encoder.input.gl.render.filters.BaseFilterRender
import com.pedro.encoder.input.gl.render.filters.GreyScaleFilterRender
import com.pedro.encoder.input.gl.render.filters.SepiaFilterRender
import com.pedro.encoder.input.sources.audio.MicrophoneSource
import com.pedro.encoder.input.sources.audio.MixAudioSource
import com.pedro.library.base.StreamBase
import com.pedro.srt.mpeg2ts.MpegTsPacket
import java.net.URI
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The SRT(LA) stream: camera and microphone (StreamBase) muxed into MPEG-TS (SrtSender2) and sent
 * over one SRT connection (SrtSocketState) whose packets are spread over the links of the
 * connection manager: srtla://host:port registers every link with the SRTLA receiver, srt://
 * talks to the SRT listener directly. The stream id comes from the "streamid" query parameter.
 * It also runs the SRT adaptive bitrate (from the ACK round trip time, within bitrateLimits).
 */
class SrtSender3(
    context: Context,
    @JvmField val listener: ConnectChecker,
    @JvmField val connectionManager: ConnectionManager,
) : StreamBase(context) {
    @JvmField val context: Context = context
    @JvmField val callback: ConnectChecker = listener
    @JvmField val writer = SyncPacketWriter()
    private val tsSender = SrtSender2(listener, writer)
    @JvmField val socketState = SrtSocketState(this, MediaBitrateAction(this, 0))
    @JvmField val socket = socketState
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var reconnectJob: HandshakeJob? = null
    @JvmField var handshakeJob: HandshakeJob? = null
    @JvmField @Volatile var stopped = true
    @JvmField val bitrateLimits = BitrateConfig()
    @JvmField var bitrateController: BitrateController? = null
    @JvmField @Volatile var maxBitrateBps = 6_000_000L
    @JvmField @Volatile var minBitrateBps = 250_000L
    @JvmField @Volatile var startBitrateBps = 2_500_000L
    @JvmField @Volatile var latencyMs = 2000
    @JvmField @Volatile var adaptiveConfigured = false
    @JvmField @Volatile var adaptiveEnabled = false
    @JvmField var statusListener: ((Any?) -> Any?)? = null
    @JvmField var eventListener: ((Any?) -> Any?)? = null
    @JvmField @Volatile var audioRoute = AudioRoute.AUTO
    @JvmField @Volatile var routeName = ""
    @JvmField @Volatile var streamId: String? = null
    private var filterRender: BaseFilterRender? = null
    private var url: String? = null
    @JvmField var mode = SrtlaConnection.MODE_SRT
    private var keepAlive: Job? = null

    init {
        connectionManager.config = MediaBitrateAction(this, 1)
        connectionManager.listener = ConnectionAction(this, 2)
        bitrateController = BitrateController { kbps -> eventListener?.invoke(kbps) }
        bitrateLimits.worker = MediaBitrateAction(this, 2)
        tsSender.sink = object : PacketSink() {
            override suspend fun accept(packet: MpegTsPacket): Int = socketState.sendData(packet.buffer)
        }
    }

    fun prepareVideo(width: Int, height: Int, bitrate: Int, fps: Int = 30, iFrameInterval: Int = 2, profile: Int = -1): Boolean =
        prepareVideo(width, height, bitrate, fps, iFrameInterval, 0, profile)

    override fun startStreamImp(url: String) {
        val uri = URI.create(url)
        this.url = url
        mode = if (uri.scheme.equals("srtla", ignoreCase = true)) SrtlaConnection.MODE_SRTLA else SrtlaConnection.MODE_SRT
        // bonding spreads packets over every link; plain SRT keeps one link and the other networks in reserve
        connectionManager.autoReconnect = mode == SrtlaConnection.MODE_SRTLA
        val query = (uri.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        streamId = query["streamid"] ?: uri.path?.trim('/')?.ifEmpty { null }
        query["latency"]?.toIntOrNull()?.let { latencyMs = it }
        stopped = false
        writer.videoCodec = videoCodec
        // Without a network callback yet (or off a phone), one link on the default network.
        if (connectionManager.connections.isEmpty()) connectionManager.addConnection("default", 1f, null, null)
        listener.onConnectionStarted(url)
        startConnection(mode, url)
    }

    /** Opens every link of the manager to url, in SRTLA (1) or plain SRT (2) mode. */
    fun startConnection(mode: Int, url: String) {
        this.mode = mode
        this.url = url
        connectionManager.state = SrtlaRegistrationState.WAIT_FOR_REMOTE_SOCKET_CONNECTED
        for (connection in connectionManager.connections) {
            connectionManager.startConnection(connection as SrtlaConnection, url, mode)
        }
        // The links must come up (and, for SRTLA, register) within ten seconds.
        val watchdog: suspend CoroutineScope.() -> Unit = {
            delay(REGISTRATION_TIMEOUT_MS)
            if (!stopped && connectionManager.state != SrtlaRegistrationState.RUNNING) {
                listener.onConnectionFailed(
                    if (mode == SrtlaConnection.MODE_SRTLA) "SRTLA registration timeout" else "SRT timeout: no answer from the listener",
                )
            }
        }
        handshakeJob?.cancel(null)
        handshakeJob = Coroutines.launch(scope, null, watchdog, 3)
    }

    /** Drops the links and the SRT connection; a following startConnection builds them anew. */
    fun reset() {
        socketState.close()
        synchronized(socketState) { socketState.clear() }
        connectionManager.reset()
    }

    /** Called once the SRT connection is up: the muxer starts, and a keep-alive watches the peer. */
    fun startSending() {
        writer.videoCodec = videoCodec
        tsSender.start()
        keepAlive?.cancel()
        keepAlive = scope.launch {
            while (isActive && socketState.isOpen()) {
                delay(1000)
                val now = System.currentTimeMillis()
                if (now - socketState.lastReceiveMs > PEER_IDLE_MS) {
                    Log.w("Srtla", "srt: peer silent for ${PEER_IDLE_MS / 1000} s")
                    socketState.close()
                    ConnectionAction(this@SrtSender3, 1).invoke()
                    break
                }
                if (now - socketState.lastSendMs > 1000) socketState.sendKeepAlive()
                val links = connectionManager.connections.map { ProtocolTraffic((it as SrtlaConnection).bytesSent, it.label) }
                statusListener?.invoke(links)
            }
        }
    }

    public override fun stopStreamImp() {
        stopped = true
        handshakeJob?.cancel(null)
        handshakeJob = null
        reconnectJob?.cancel(null)
        reconnectJob = null
        keepAlive?.cancel()
        socketState.close()
        runBlocking { tsSender.stop(true) }
        connectionManager.reset()
    }

    override fun onVideoInfoImp(sps: ByteBuffer, pps: ByteBuffer, vps: ByteBuffer?) {
        writer.videoCodec = videoCodec
        tsSender.setVideoInfo(sps, pps, vps)
    }

    override fun onAudioInfoImp(sampleRate: Int, isStereo: Boolean) = tsSender.setAudioInfo(sampleRate, isStereo)

    override fun getVideoDataImp(frame: MediaFrame) = tsSender.sendMediaFrame(frame)

    override fun getAudioDataImp(frame: MediaFrame) = tsSender.sendMediaFrame(frame)

    /** The microphone the current audio source records from, if any. */
    private fun microphone(): MicrophoneSource? = when (val source = audioSource) {
        is MicrophoneSource -> source
        is MixingAudioSource -> source.microphoneSource
        else -> null
    }

    fun applyMute(muted: Boolean) {
        microphone()?.let { if (muted) it.mute() else it.unMute() }
        (audioSource as? MixAudioSource)?.let { if (muted) it.mute() else it.unMute() }
    }

    fun applyAudioSettings(settings: AudioSettings) {
        microphone()?.let {
            it.setMicrophoneVolume(settings.micGain)
            it.setAudioSource(
                when (settings.processing) {
                    AudioProcessing.MIC -> MediaRecorder.AudioSource.MIC
                    AudioProcessing.UNPROCESSED -> MediaRecorder.AudioSource.UNPROCESSED
                    AudioProcessing.VOICE_COMMUNICATION -> MediaRecorder.AudioSource.VOICE_COMMUNICATION
                    else -> MediaRecorder.AudioSource.CAMCORDER
                },
            )
        }
        (audioSource as? MixAudioSource)?.setMicrophoneVolume(settings.micGain)
        audioRoute = settings.micSource
        routeName = settings.micDeviceName
        applyAudioRoute()
    }

    /** Records from the device of audioRoute (named routeName, if set); the system picks when none matches. */
    fun applyAudioRoute() {
        val mic = microphone() ?: return
        val accepted = runCatching { mic.setPreferredDevice(findAudioDevice(context, audioRoute, routeName)) }.getOrDefault(false)
        if (!accepted) Log.w("BrixMic", "device not taken: $audioRoute, the system chooses the input")
    }

    /** Puts the limits and the start bitrate into the adaptive bitrate and the encoder. */
    fun applyBitrateSettings() {
        val start: Long
        synchronized(bitrateLimits) {
            bitrateLimits.maxBitrate = maxBitrateBps
            bitrateLimits.minBitrate = minOf(minBitrateBps, maxBitrateBps)
            start = startBitrateBps.coerceIn(bitrateLimits.minBitrate, bitrateLimits.maxBitrate)
            bitrateLimits.initialBitrate = start
            bitrateLimits.bitrate = start
        }
        if (adaptiveEnabled) setVideoBitrateOnFly(start.toInt())
    }

    /** Applies a colour effect and reports it to the event listener. */
    fun applyBitrateCommand(effect: VideoEffect) {
        filterRender?.let { glInterface.removeFilter(it) }
        filterRender = when (effect) {
            VideoEffect.GREYSCALE -> GreyScaleFilterRender()
            VideoEffect.SEPIA -> SepiaFilterRender()
            VideoEffect.NONE -> null
        }
        filterRender?.let { glInterface.addFilter(it) }
        eventListener?.invoke(effect)
    }

    /**
     * One round trip time report (from an SRT ACK). With adaptive bitrate on, a round trip over the
     * high watermark (or a full window) cuts the bitrate at most every half second, one under the
     * low watermark raises it at most every second; the algorithm's scale factor sets the steps.
     */
    fun onRtt(rttMicros: Long, inflight: Int) {
        if (!adaptiveEnabled) return
        val rttMs = rttMicros / 1000.0
        val cfg = bitrateLimits
        var next = 0L
        synchronized(cfg) {
            val now = (cfg.mode.invoke() as Number).toLong()
            if (cfg.bitrate == 0L) cfg.bitrate = cfg.initialBitrate
            val scale = cfg.scaleFactor
            if ((rttMs > cfg.highWatermark || inflight > SrtSocketState.FLOW_WINDOW / 2) && now - cfg.lastUpdate >= 500) {
                next = maxOf(cfg.minBitrate, (cfg.bitrate * (1.0 - 0.2 * scale)).toLong())
            } else if (rttMs < cfg.lowWatermark && now - cfg.lastUpdate >= 1000) {
                next = minOf(cfg.maxBitrate, cfg.bitrate + (cfg.bitrate * 0.05 * scale).toLong().coerceAtLeast(50_000L))
            }
            if (next == 0L || next == cfg.bitrate) return
            cfg.bitrate = next
            cfg.lastUpdate = now
        }
        cfg.worker?.apply(next)
    }

    companion object {
        /** Waits between resends of the handshake while no answer comes (ten of them). */
        @JvmField
        val RETRY_DELAYS = longArrayOf(250, 500, 500, 750, 1000, 1000, 1500, 1500, 2000, 2000)
        const val PEER_IDLE_MS = 5000L
        const val REGISTRATION_TIMEOUT_MS = 10_000L
    }
}
