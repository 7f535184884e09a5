/*
 * Runs an RTMP live stream through a StreamBase made by the injected factory, and is both the
 * app's StreamController and the library's ConnectChecker for that stream. Controller calls such
 * as setServerUrl, startPreview, stop and release move a ConnectionStateMachine through
 * updateSession. Connection callbacks are dropped unless the sessionId captured at start is still
 * current in that machine. Every visible status goes into the state flow as copy updates, and a
 * LatencyWindow, locked on its own monitor, holds the adaptive bitrate range and the rate pushed
 * to the encoder. Camera, overlay, filter and audio-meter work goes to helper objects that share
 * one coroutine scope, which release cancels.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.SurfaceView
import android.view.View
import com.pedro.common.ConnectChecker
import com.pedro.common.VideoCodec
import com.pedro.encoder.input.gl.render.filters.BaseFilterRender
import com.pedro.encoder.input.gl.render.filters.BlackFilterRender
import com.pedro.encoder.input.sources.audio.AudioSource
import com.pedro.encoder.input.sources.audio.InternalAudioSource
import com.pedro.encoder.input.sources.audio.MicrophoneSource
import com.pedro.encoder.input.sources.audio.MixAudioSource
import com.pedro.encoder.utils.CodecUtil
import com.pedro.library.base.StreamBase
import com.pedro.library.rtmp.RtmpStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.brix.core.StreamProfile

/**
 * The factory receives the application context and this instance as ConnectChecker, so every
 * connection callback of the built stream lands in the overrides below. JvmOverloads adds a Java
 * constructor that takes only a context and uses RtmpStream.
 */
class RtmpStreamer @JvmOverloads constructor(context: Context, newStream: (Context, ConnectChecker) -> StreamBase = ::RtmpStream) : ConnectChecker, StreamController {

    /**
     * Written only inside the scope coroutine launched by setStreamEnabled, and kept so that the
     * same filter instance can be removed later.
     */
    var blackFilter: BlackFilterRender? = null
    @JvmField var filterRender: BaseFilterRender? = null

    private val context = context.applicationContext
    private val tag = "NovaStream"

    /**
     * Every change is made through update with copy, so concurrent callers combine their field
     * changes instead of overwriting whole snapshots.
     */
    @JvmField val state = MutableStateFlow(StreamState())
    override fun getStats(): StateFlow<StreamState> = state

    /**
     * Holds the last value handed to the jobHolder callback.
     */
    private val bitrateState = MutableStateFlow(0L)
    override fun getSessionStats(): StateFlow<Long> = bitrateState

    private val flowHolder = VolumeMeter()

    override fun getVideoSource(): Indicator = flowHolder.volumeFlow
    override fun getPreviewSource(): Indicator = flowHolder.mutedFlow
    override fun getAudioSource(): StateFlow2 = flowHolder.peakFlow

    @JvmField val rtmp: StreamBase = newStream(this.context, this).apply {
        glInterface.autoHandleOrientation = true
    }

    /**
     * Each streaming attempt gets a generation from tryStart. Callbacks compare sessionId with it
     * through isCurrent to ignore events from older attempts.
     */
    @JvmField val session = ConnectionStateMachine()

    /**
     * Shared by the camera, effects, retry and job helpers. Once release cancels it, nothing more
     * runs here, so setStreamEnabled and setBitrate check released before launching.
     */
    private val scope = CoroutineScope(DefaultDispatcherShortcut.W + SupervisorJobShortcut.a())

    /**
     * The lambdas give the controller live reads of released and of the streaming flag, plus a way
     * to apply state changes.
     */
    private val videoController: CameraController = CameraController(
        this.context, rtmp, scope,
        { released },
        { rtmp.isStreaming() },
        { change: (StreamState) -> StreamState -> state.update(change) },
    )

    /**
     * onRetry goes back into startPreview, which restarts the stream with pendingUrl.
     * onAuthFailure moves the current generation to Failed.
     */
    private val retryer = HandshakeJob(
        scope = scope,
        onAttempt = { attempt: Int -> state.update { it.copy(reconnectAttempt = attempt) } },
        onRetry = { startPreview() },
        onAuthFailure = { updateSession(ConnectionReason.Failed, session.generation) },
    )

    /**
     * In the code shown, its fields are read and written only inside synchronized(latencyWindow).
     */
    @JvmField val latencyWindow = LatencyWindow()

    /**
     * For each value the job reports, the callback stores it in bitrateState and then runs a
     * StreamRetryTask with this instance and 4.
     */
    private val jobHolder = JobHolder(scope, { value: Long -> bitrateState.value = value; StreamRetryTask(this, 4).invoke() }, { rtmp.isStreaming() })
    private val sourceController = StreamEffectsManager(
        rtmp, { state.value.micMuted }, { audioConfig.micGain }, flowHolder, scope,
        { released }, { change: (StreamState) -> StreamState -> state.update(change) },
    )

    @JvmField var streamConfig: StreamProfile? = null
    @Volatile
    @JvmField var audioConfig = AudioSettings(0, 127)

    /**
     * Set by setServerUrl and reused by every reconnect. While it is null, startPreview does
     * nothing.
     */
    private var pendingUrl: String? = null
    /**
     * The generation this instance accepted, checked by every connection callback. stop and
     * release set it to 0.
     */
    private var sessionId = 0L
    @Volatile
    private var totalBytes = 0L
    @Volatile
    private var preferredDevice = AudioRoute.AUTO
    private var preferredDeviceName = ""
    @Volatile
    private var reconnecting = false
    /**
     * After it is set, release returns at once, setQuality answers null, and the GL and scope
     * launches are skipped.
     */
    @JvmField var released = false
    @Volatile
    private var prepared = false
    @Volatile
    private var videoCodec: VideoCodecType? = null
    @Volatile
    private var iFrameInterval: Int? = null

    private val previewHelper = PreviewHelper(this.context, rtmp)

    //region StreamController

    @Synchronized
    override fun setServerUrl(url: String) {
        // A call made while already streaming is ignored, so it cannot replace the live session.
        if (rtmp.isStreaming()) return
        // tryStart gives a new generation, or null when the state machine refuses a start, and
        // then nothing changes.
        val gen = session.tryStart() ?: return
        sessionId = gen
        pendingUrl = url
        // Cancels any pending retry so it cannot restart the stream of an earlier session.
        retryer.cancel()
        reconnecting = false
        totalBytes = 0
        // Profile kbps becomes bps, then is clamped: 2500 kbps gives 2,500,000, which is kept
        // inside [minBitrate, maxBitrate]. With no profile the 0 is raised to minBitrate. coerceIn
        // requires minBitrate ≤ maxBitrate.
        val startBitrate = (streamConfig?.adaptiveBitrate?.initialBitrateKbps ?: 0) * 1000L
        synchronized(latencyWindow) {
            latencyWindow.currentBitrate = startBitrate.coerceIn(latencyWindow.minBitrate, latencyWindow.maxBitrate)
            // far-past sentinel: no step taken yet
            latencyWindow.lastStepUpAt = -4611686018427387904L
            latencyWindow.lastStepDownAt = -4611686018427387904L
            // Clears the samples so that none from an earlier stream carry over.
            latencyWindow.sampleTotal = 0L
            latencyWindow.sampleCount = 0
        }
        // Runs before startStream, so the encoder starts at the clamped rate when adaptive bitrate
        // is on.
        applyVideoBitrate()
        state.update {
            it.copy(
                status = ConnectionStatus.Connecting, phase = session.state,
                error = null, reconnectAttempt = 0,
            )
        }
        // Only begins the connection; the outcome arrives through the ConnectChecker callbacks
        // below.
        rtmp.startStream(url)
        jobHolder.start()
        previewHelper.start()
        videoController.startPreview()
        // This is the same call that setFlashlight makes.
        if (videoController.options.torchOnStart) videoController.setPreviewEnabled(true)
    }

    override fun getServerUrl() = videoController.getServerUrl()

    override fun setOverlayLayer(overlayConfig: StreamProfile, mode: Int) {
        streamConfig = overlayConfig
        // Converts the profile's kbps bounds to bps and clamps the current rate into them. A
        // current 3,000,000 with a range of 500–2000 kbps becomes 2,000,000. The encoder is not
        // updated here; that waits for the next applyVideoBitrate.
        val range = overlayConfig.adaptiveBitrate
        val max = range.targetBitrateKbps * 1000L
        val min = range.minimumBitrateKbps * 1000L
        synchronized(latencyWindow) {
            latencyWindow.maxBitrate = max
            latencyWindow.minBitrate = min
            latencyWindow.currentBitrate = latencyWindow.currentBitrate.coerceIn(min, max)
        }
    }

    @Synchronized
    override fun startPreview() {
        // This is the reconnect path that the retryer's onRetry calls. It needs the URL saved by
        // setServerUrl.
        val url = pendingUrl ?: return
        retryer.cancel()
        state.update { it.copy(reconnectAttempt = 0) }
        // Preparing, Connecting and Reconnecting restart directly. Live first moves to
        // Reconnecting. Failed restarts under a fresh generation. Any other state ends the call.
        when (session.state) {
            ConnectionReason.Preparing, ConnectionReason.Connecting, ConnectionReason.Reconnecting -> { }
            ConnectionReason.Live ->
                if (!updateSession(ConnectionReason.Reconnecting, session.generation)) return
            ConnectionReason.Failed -> {
                // a failed session is restarted under a new generation
                if (session.tryStart() == null) return
                sessionId = session.generation
            }
            else -> return
        }
        val back = session.state
        // The session must end up in Connecting; if the machine refuses that move, the restart
        // stops here.
        if (back != ConnectionReason.Connecting &&
            !updateSession(ConnectionReason.Connecting, session.generation)) return
        // Set before the restart so that a failure of this attempt is retried instead of ending in
        // Failed.
        reconnecting = true
        // Errors from stopping a stream that is already down are swallowed so they cannot block
        // the new startStream.
        try { rtmp.stopStream() } catch (t: Throwable) {
        }
        state.update { it.copy(status = ConnectionStatus.Connecting, phase = session.state, error = null) }
        rtmp.startStream(url)
        videoController.startPreview()
    }

    override fun switchCamera() = videoController.switchCamera()

    override fun flipCamera() = videoController.restartCamera()

    override fun prepare() = videoController.clearImage()

    override fun setCameraId(id: String) {
        sourceController.clearFilterStatus(id)
    }

    override fun setSessionName(id: String) {
        sourceController.stopFilter(id)
    }

    override fun setOutputPath(id: String) {
        sourceController.removeFilter(id)
    }

    override fun getScreenSize(): Point? = sourceController.getEncoderPoint()

    override fun isConnected(): Boolean = released

    override fun isCapturing(): Boolean = rtmp.isStreaming()

    override fun openUri(uri: Uri): Boolean = videoController.setImageSource(uri)

    override fun hasProjection(projection: MediaProjection): Boolean =
        videoController.startScreenCapture(projection)

    override fun applyEffect(name: String, value: Float): Boolean =
        videoController.applyEffect(name, value)

    override fun setQuality(callback: PhotoCallback) {
        // The callback gets null when the instance is released or when takePhoto throws. Otherwise
        // takePhoto delivers the bitmap.
        if (released) { callback.onResult(null); return }
        runCatching {
            rtmp.glInterface.takePhoto { bitmap -> callback.onResult(bitmap) }
        }.onFailure { callback.onResult(null) }
    }

    override fun setAudioEnabled(on: Boolean) {
        // Sets the adaptive bitrate flag. Turning it on pushes the current window rate at once;
        // turning it off leaves the encoder at its last rate.
        state.update { it.copy(adaptiveBitrateEnabled = on) }
        if (on) applyVideoBitrate()
    }

    override fun setStreamEnabled(enabled: Boolean) {
        if (released) return
        // Adding or removing the filter runs in the scope, while blackScreenOn updates at once, so
        // the state can show the new value before the picture changes.
        scope.launch {
            if (enabled) {
                val filter = BlackFilterRender()
                blackFilter = filter
                rtmp.glInterface.addFilter(filter)
            } else {
                blackFilter?.let { rtmp.glInterface.removeFilter(it) }
                blackFilter = null
            }
        }
        state.update { it.copy(blackScreenOn = enabled) }
    }

    override fun setZoom(scale: Float) {
        videoController.setZoom(scale)
    }

    override fun setLens(cameraId: String, zoom: Float) = videoController.setLens(cameraId, zoom)

    override fun zoomByScale(scale: Float) = videoController.zoomByScale(scale)

    override fun getLenses(): List<RawZoomState> = videoController.getLenses()

    override fun setFlashlight(enabled: Boolean) {
        videoController.setPreviewEnabled(enabled)
    }

    override fun setPreviewSurface(view: SurfaceView?) {
        videoController.setPreviewSurface(view)
    }

    override fun setStatusListener(listener: CameraFacing) {
        videoController.setStatusListener(listener)
    }

    override fun setListener(listener: CameraDefaults) {
        videoController.selectCamera(listener)
    }

    override fun setMuted(muted: Boolean) {
        // Saved in state first, because startProjection and switchToMicrophone reapply
        // state.value.micMuted to each new audio source.
        state.update { it.copy(micMuted = muted) }
        microphoneSource()?.let { if (muted) it.mute() else it.unMute() }
        (rtmp.audioSource as? MixAudioSource)?.let { if (muted) it.mute() else it.unMute() }
    }

    override fun setStereo(stereo: Boolean) {
        previewHelper.stereo = stereo
    }

    @Synchronized
    override fun stop() {
        // The generation is read before sessionId is cleared, so the transitions below apply to
        // the session being stopped.
        val gen = session.generation
        // Later callbacks now compare against 0 rather than the stopped generation.
        sessionId = 0
        retryer.close()
        reconnecting = false
        jobHolder.job?.cancel()
        jobHolder.job = null
        previewHelper.release()
        if (rtmp.isStreaming()) rtmp.stopStream()
        // Stopping and then Released, in that order, each published through updateSession and each
        // applied only if the machine accepts it.
        updateSession(ConnectionReason.Stopping, gen)
        updateSession(ConnectionReason.Released, gen)
        state.update { it.toStoppedState() }
    }

    @Synchronized
    override fun release() {
        // Idempotent. The flag is set first so that the helper lambdas reading released see it at
        // once.
        if (released) return
        released = true
        prepared = false
        videoCodec = null
        iFrameInterval = null
        jobHolder.job?.cancel()
        jobHolder.job = null
        previewHelper.release()
        sourceController.release()
        retryer.close()
        // The scope is cancelled only after the helpers release, so their cleanup is not cut off
        // by cancellation.
        scope.cancel()
        session.reset()
        sessionId = 0
        // Errors from stopping and releasing the stream are swallowed so that release always
        // finishes.
        try {
            if (rtmp.isStreaming()) rtmp.stopStream()
            rtmp.release()
        } catch (e: Exception) {
        }
    }

    //endregion

    //region ConnectChecker

    override fun onConnectionStarted(url: String) {
        // Every callback starts with this check, so events from a stopped or superseded attempt
        // never change state.
        if (!session.isCurrent(sessionId)) return
        updateSession(ConnectionReason.Connecting, session.generation)
    }

    override fun onConnectionSuccess() {
        if (!session.isCurrent(sessionId)) return
        // A successful connect ends any retry cycle and clears the attempt count before moving to
        // Live.
        retryer.cancel()
        reconnecting = false
        state.update { it.copy(reconnectAttempt = 0) }
        updateSession(ConnectionReason.Live, session.generation)
    }

    override fun onConnectionFailed(reason: String) {
        if (!session.isCurrent(sessionId)) return
        // During a reconnect, a failure moves to Reconnecting and schedules a retry only if that
        // move is accepted. Otherwise the session goes to Failed, with the library's reason used
        // as both message and detail.
        if (reconnecting) {
            if (updateSession(ConnectionReason.Reconnecting, session.generation)) retryer.retry()
        } else if (updateSession(ConnectionReason.Failed, session.generation)) {
            state.update {
                it.copy(
                    error = ErrorInfo(
                        StreamErrorCode.UNKNOWN,
                        reason,
                        reason,
                    ),
                )
            }
        }
    }

    override fun onDisconnect() {
        if (!session.isCurrent(sessionId)) return
        // A disconnect counts only while Live or Connecting. In any other phase it is ignored.
        if (session.state != ConnectionReason.Live &&
            session.state != ConnectionReason.Connecting) return
        if (!updateSession(ConnectionReason.Reconnecting, session.generation)) return
        state.update {
            it.copy(
                error = ErrorInfo(
                    StreamErrorCode.NETWORK_UNAVAILABLE,
                    "Connection lost",
                ),
            )
        }
        retryer.retry()
    }

    override fun onAuthError() {
        if (!session.isCurrent(sessionId)) return
        // Auth failure goes straight to Failed, without a retry.
        if (!updateSession(ConnectionReason.Failed, session.generation)) return
        state.update {
            it.copy(
                error = ErrorInfo(
                    StreamErrorCode.AUTH_FAILED,
                    "Auth error",
                ),
            )
        }
    }

    override fun onAuthSuccess() { }

    override fun onNewBitrate(bitrate: Long) {
        // The rate is in bits per second. A report of 2,000,000 adds 250,000 to totalBytes and
        // shows 2000 kbps. This callback has no session check, so it updates state for any report.
        totalBytes += bitrate / 8
        val traffic = ProtocolTraffic(totalBytes, "rtmp")
        state.update { it.copy(bitrateKbps = bitrate / 1000, connections = listOf(traffic)) }
    }

    override fun configureEncoder(maxKbps: Int, minKbps: Int, targetKbps: Int) {
        // Same clamping as setOverlayLayer, but from direct kbps values. max 4000 and min 800 give
        // a range of 800,000–4,000,000.
        val max = maxKbps * 1000L
        val min = minKbps * 1000L
        synchronized(latencyWindow) {
            latencyWindow.maxBitrate = max
            latencyWindow.minBitrate = min
            latencyWindow.currentBitrate = latencyWindow.currentBitrate.coerceIn(min, max)
        }
    }

    //endregion

    fun updateSession(reason: ConnectionReason, gen: Long): Boolean {
        // The single place where phase changes are published. If the machine rejects the move, it
        // returns false and state is left unchanged.
        if (!session.transition(reason, gen)) return false
        val to = reason.toConnectionStatus()
        state.update { st ->
            val since = when {
                to == ConnectionStatus.Connected && st.connectedAtElapsedMs == null -> SystemClock.elapsedRealtime()
                to == ConnectionStatus.Idle || to == ConnectionStatus.Failed -> null
                else -> st.connectedAtElapsedMs
            }
            st.copy(status = to, connectedAtElapsedMs = since, phase = session.state)
        }
        Log.i(tag, "updateSession $reason (from gen=$gen)")
        return true
    }

    private fun microphoneSource(): MicrophoneSource? {
        // Returns the plain microphone, or the microphone inside a MixingAudioSource. Internal and
        // MixAudioSource capture return null here.
        val source = rtmp.audioSource
        return when (source) {
            is MicrophoneSource -> source
            is MixingAudioSource -> source.microphoneSource
            else -> null
        }
    }

    override fun connect(url: String, flag: Boolean, handler: AudioFileDecoder?) {
        sourceController.startFilterTask(url, flag, handler)
    }

    override fun saveThumbnail(url: String, bitmap: Bitmap) {
        sourceController.updateFilterImage(url, bitmap)
    }

    override fun setCredentials(id: String, text: String, visible: Boolean) {
        sourceController.putFilterStatus(id, text, visible)
    }

    override fun startProjection(type: ProjectionAudioSource, projection: MediaProjection?): Boolean {
        // MIC uses the metering MixingAudioSource. INTERNAL and BOTH need a projection and return
        // false without one.
        val source: AudioSource = when (type) {
            ProjectionAudioSource.MIC -> MixingAudioSource(flowHolder)
            ProjectionAudioSource.INTERNAL -> projection?.let { InternalAudioSource(it, null) } ?: return false
            ProjectionAudioSource.BOTH -> projection?.let { MixAudioSource(it, null) } ?: return false
        }
        return runCatching {
            // After the switch, gain, processing, device and mute are applied again so the new
            // source gets the current settings. Any failure is logged and reported as false.
            rtmp.changeAudioSource(source)
            setLogger(audioConfig)
            setMuted(state.value.micMuted)
            true
        }.getOrElse { e ->
            Log.e(tag, "звук сцены не переключён: ${e.message}")
            false
        }
    }

    private fun switchToMicrophone() {
        // Only a plain MicrophoneSource is replaced by the metering MixingAudioSource. Any other
        // source is left as it is.
        if (rtmp.audioSource !is MicrophoneSource) return
        runCatching {
            rtmp.changeAudioSource(MixingAudioSource(flowHolder))
            setLogger(audioConfig)
            setMuted(state.value.micMuted)
        }.onFailure { e -> Log.w(tag, "источник звука с измерителем не встал: ${e.message}") }
    }

    private fun applyVideoBitrate() {
        // Does nothing while adaptive bitrate is off. The rate is read under the window lock.
        if (!state.value.adaptiveBitrateEnabled) return
        val rate = synchronized(latencyWindow) { latencyWindow.currentBitrate }
        // Encoder errors are ignored, and the state still shows the window rate.
        runCatching { rtmp.setVideoBitrateOnFly(rate.toInt()) }
        state.update { it.copy(adaptiveBitrateKbps = rate / 1000) }
    }

    private fun applyPreferredDevice() {
        microphoneSource()?.let {
            // A thrown error counts as not accepted. Either way the failure is only logged, and
            // the system then chooses the input.
            val accepted = runCatching {
                it.setPreferredDevice(findAudioDevice(context, preferredDevice, preferredDeviceName))
            }.getOrDefault(false)
            if (!accepted) Log.w(
                "NovaMic",
                "устройство не принято HAL: $preferredDevice — звук с микрофона по выбору системы",
            )
        }
    }

    override fun startStream(id: String, items: List<*>, amount: Float, start: Float, format: OverlaySize, view: Long) {
        sourceController.startFilterAnimation(id, items, amount, start, format, view)
    }

    override fun addTextOverlay(text: String, x: Float, y: Float, style: OverlaySize) =
        sourceController.setFilterParams(text, x, y, style)

    override fun placeOverlay(view: View, x: Float, y: Float) =
        videoController.placeOverlay(view, x, y)

    override fun removeOverlay(view: View) = videoController.removeOverlay(view)


    override fun setLogger(config: AudioSettings) {
        // Stored first so that later source switches reapply it. The processing mode is mapped to
        // its MediaRecorder source constant. MixAudioSource receives only the gain, and the device
        // routing is applied last.
        audioConfig = config
        microphoneSource()?.let {
            it.setMicrophoneVolume(config.micGain)
            val type = when (config.processing) {
                AudioProcessing.CAMCORDER -> MediaRecorder.AudioSource.CAMCORDER
                AudioProcessing.MIC -> MediaRecorder.AudioSource.MIC
                AudioProcessing.UNPROCESSED -> MediaRecorder.AudioSource.UNPROCESSED
                AudioProcessing.VOICE_COMMUNICATION -> MediaRecorder.AudioSource.VOICE_COMMUNICATION
            }
            it.setAudioSource(type)
        }
        (rtmp.audioSource as? MixAudioSource)?.setMicrophoneVolume(config.micGain)
        preferredDevice = config.micSource
        preferredDeviceName = config.micDeviceName
        state.update { it.copy(micSource = config.micSource) }
        applyPreferredDevice()
    }

    override fun setErrorListener(route: AudioRoute) {
        // Picks a route without a device name, then applies it to the current microphone.
        preferredDevice = route
        preferredDeviceName = ""
        state.update { it.copy(micSource = route) }
        applyPreferredDevice()
    }

    override fun setBitrate(config: VideoEffect) {
        // Skipped after release because the scope is already cancelled.
        if (released) return
        Coroutines.launch(scope, null, MultiTaskContinuation(this, config, null, 15), 3)
    }

    override fun isStreaming(): Boolean {
        // Despite its name, this method prepares the encoders and reports whether that worked.
        // Without a profile it falls back to a default VideoConfig.
        val codec = streamConfig?.video?.codec ?: VideoConfig(0, 0, 0, 0, null, 63, 0).codec
        val interval = streamConfig?.video?.keyframeIntervalSec ?: VideoConfig(0, 0, 0, 0, null, 63, 0).keyframeIntervalSec
        // Returns at once when the cached setup matches the requested codec and keyframe interval.
        if (prepared && videoCodec == codec && iFrameInterval == interval) return true
        // While live, a change of codec or interval is not applied. The old encoders keep running
        // and true is returned.
        if (prepared && rtmp.isStreaming()) {
            Log.w(
                tag,
                "prepare: смена кодека ${videoCodec} -> $codec отложена до остановки эфира",
            )
            return true
        }
        // Records whether preview was on, stops it for the re-prepare, and restarts it afterwards
        // on every path.
        val preview = rtmp.isOnPreview()
        runCatching {
            if (rtmp.isOnPreview()) rtmp.stopPreview()
        }
        prepared = false
        var step = StreamErrorCode.ENCODER_PREPARE_FAILED
        val failed = ConnectionStatus.Failed
        return try {
            val video = streamConfig?.video ?: VideoConfig(0, 0, 0, 0, null, 63, 0)
            val audio = audioConfig
            // Forces hardware codecs for video and the first compatible codec for audio. HEVC maps
            // to H265; every other codec maps to H264.
            rtmp.forceCodecType(CodecUtil.CodecType.HARDWARE, CodecUtil.CodecType.FIRST_COMPATIBLE_FOUND)
            rtmp.setVideoCodec(if (video.codec == VideoCodecType.HEVC) VideoCodec.H265 else VideoCodec.H264)
            val videoReady = rtmp.prepareVideo(
                video.width,
                video.height,
                video.bitrateKbps * 1000,
                video.fps,
                video.keyframeIntervalSec,
                0, video.codec.toProfile(),
            )
            // Installs the metering source before prepareAudio, so the prepared audio path feeds
            // the volume meter.
            switchToMicrophone()
            val audioReady = rtmp.prepareAudio(audio.sampleRate, audio.stereo, audio.bitrateKbps * 1000)
            // The codec is cached only when both sides prepared. The interval is stored in any
            // case, but a false prepared still forces a re-prepare next time.
            prepared = videoReady && audioReady
            if (prepared) videoCodec = video.codec
            this.iFrameInterval = video.keyframeIntervalSec
            if (preview) videoController.startPreview()
            val ok = videoReady && audioReady
            if (!ok) {
                // A video failure is reported as CAMERA_OPEN_FAILED. An audio-only failure is
                // reported as ENCODER_PREPARE_FAILED.
                step = if (!videoReady) {
                    StreamErrorCode.CAMERA_OPEN_FAILED
                } else {
                    StreamErrorCode.ENCODER_PREPARE_FAILED
                }
                state.update {
                    it.copy(
                        status = failed,
                        phase = null,
                        error = ErrorInfo(
                            step,
                            if (!videoReady) "Failed to open camera" else "Failed to prepare encoder",
                        ),
                    )
                }
            }
            ok
        } catch (e: SecurityException) {
            Log.e(tag, "prepare failed: нет разрешения камеры", e)
            if (preview) runCatching { videoController.startPreview() }
            state.update {
                it.copy(
                    status = failed,
                    phase = null,
                    error = ErrorInfo(
                        StreamErrorCode.CAMERA_PERMISSION_DENIED,
                        "Camera permission denied",
                        e.message,
                    ),
                )
            }
            false
        } catch (e: Exception) {
            // Other exceptions report step, which still holds ENCODER_PREPARE_FAILED at this
            // point.
            Log.e(tag, "prepare failed", e)
            if (preview) runCatching { videoController.startPreview() }
            state.update {
                it.copy(
                    status = failed,
                    phase = null,
                    error = ErrorInfo(step, "Failed to prepare stream", e.message),
                )
            }
            false
        }
    }

}
