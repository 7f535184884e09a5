/*
 * Connects the app's stream controller interface to an SRT/SRTLA sender and hands camera, overlay,
 * audio, relay-server and logging work to helper objects built in the init block, all of which
 * report into one StreamState flow. A start goes through setServerUrl: the restart policy and the
 * generation state machine must both allow it, and then logging, battery monitoring, the relay
 * server, the bridge and the sender are started in that order. The sender's ConnectChecker
 * callbacks move the session between ConnectionReason states through updateSession. Each callback
 * returns early unless activeGeneration is still the current generation, so callbacks from a
 * stopped session are dropped. stop() returns the session to idle and leaves the instance usable,
 * while release() tears everything down once, including the coroutine scope.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.media.projection.MediaProjection
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.SurfaceView
import android.view.View
import com.pedro.common.ConnectChecker
import com.pedro.common.VideoCodec
import com.pedro.encoder.input.gl.render.filters.BaseFilterRender
import com.pedro.encoder.input.sources.audio.AudioSource
import com.pedro.encoder.input.sources.audio.InternalAudioSource
import com.pedro.encoder.input.sources.audio.MicrophoneSource
import com.pedro.encoder.input.sources.audio.MixAudioSource
import com.pedro.encoder.utils.CodecUtil
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.brix.core.StreamProfile
import app.brix.core.MoblinkSettings

/**
 * restartPolicy decides in setServerUrl whether a start may go ahead. Only the application context
 * of context is kept and passed on to helpers.
 */
class SrtlaStreamer(
    context: Context,
    private val restartPolicy: RestartPolicy,
) : ConnectChecker, StreamController {

    @Volatile
    private var starting: Boolean = false

    /**
     * Set by isStreaming() only when both video and audio prepare. A codec change, a failed
     * prepare and release() clear it, and setServerUrl will not start without it.
     */
    @Volatile
    private var prepared: Boolean = false

    /**
     * Bitrate in kbps last handed to the encoder. onConnectionSuccess pushes the configured
     * bitrate only when it differs from this value.
     */
    @Volatile
    private var lastBitrate: Int? = null

    /**
     * Together with lastKeyframeInterval, this is the key of the prepare cache in isStreaming(). A
     * different codec or interval forces a fresh prepare.
     */
    @Volatile
    private var lastCodec: VideoCodecType? = null

    @Volatile
    private var lastKeyframeInterval: Int? = null

    /**
     * release() removes this render from the GL pipeline and ignores any error while doing so.
     */
    private var filterRender: BaseFilterRender? = null

    /**
     * Set once by release(). setQuality, setStreamEnabled and setBitrate return early while it is
     * set.
     */
    @JvmField var released: Boolean = false

    @Volatile
    private var tickCount: Int = 0

    /**
     * stop() and release() cancel and clear this job.
     */
    private var watchdogJob: HandshakeJob? = null

    /**
     * Generation number of the session started last. setServerUrl sets it, and stop() and
     * release() zero it. Every connection callback checks it with generations.isCurrent, so events
     * from an earlier session change nothing.
     */
    @Volatile
    @JvmField var activeGeneration: Long = 0L

    /**
     * Profile from setOverlayLayer. While it is null, isStreaming() prepares with a default
     * VideoConfig.
     */
    @JvmField var currentConfig: StreamProfile? = null

    /**
     * _state and stateFlow hold the same object. stateFlow is a public mutable field, so helpers
     * that reach this instance through an owner reference, such as stopServer's stateCallback, can
     * update it directly.
     */
    private val _state: MutableStateFlow<StreamState>
    @JvmField val stateFlow: MutableStateFlow<StreamState>
    override fun getStats(): StateFlow<StreamState> = stateFlow

    @JvmField val _tick: MutableStateFlow<Long>
    val tickFlow: StateFlow<Long>
    override fun getSessionStats(): StateFlow<Long> = tickFlow

    /**
     * Shared meter. MixingAudioSource and audioMixer both receive it, and its three flows are
     * exposed through the getters below.
     */
    private val flows: VolumeMeter
    override fun getVideoSource(): Indicator = flows.volumeFlow
    override fun getAudioSource(): StateFlow2 = flows.peakFlow
    override fun getPreviewSource(): Indicator = flows.mutedFlow

    @JvmField val TAG: String

    /**
     * Shared by the sender, the server controller and the session recorder. stopServer removes
     * relay clients from it, and stop() and release() reset it.
     */
    @JvmField val sessionRegistry: ConnectionManager
    @JvmField val streamer: SrtSender3
    private val bridge: MediaBridge
    /**
     * Cleared by stop(). No other shown code uses it.
     */
    @JvmField val connections: ConcurrentHashMap<Any, Any>
    /**
     * Its networks list is cleared under this object's own lock in stop().
     */
    @JvmField val fallbackNetworks: FallbackNetworks
    /**
     * SupervisorJob keeps one failed child from cancelling the others. release() cancels the whole
     * scope.
     */
    @JvmField val scope: CoroutineScope
    private val cameraController: CameraController
    private val serverController: MoblinkControl

    @JvmField @Volatile
    var lastStreamUrl: String

    /** The link mode of the last start (SrtlaConnection.MODE_*), for links of networks that come later. */
    @JvmField @Volatile
    var retryAttempt: Int = 0

    /** Prefer IPv4 addresses of the server (the server profile's setting). */
    @JvmField @Volatile
    var isSessionActive: Boolean = false

    /**
     * Hands out generation numbers and checks state changes. tryStart returns null when a start is
     * refused, and transition returns false when a change is rejected.
     */
    @JvmField val generations: ConnectionStateMachine
    private val reconnectController: ReconnectScheduler
    private val sessionRecorder: StatusLogger

    /**
     * Last audio settings, stored by setLogger. They are reused when the encoder is prepared and
     * when the audio source changes.
     */
    @JvmField @Volatile
    var activeAudio: AudioSettings

    private val batteryMonitor: PreviewHelper
    private val audioMixer: StreamEffectsManager

    /**
     * The order matters where a helper takes another as an argument. streamer needs
     * sessionRegistry, and cameraController, sessionRecorder, batteryMonitor and audioMixer all
     * take streamer, so those are built first.
     */
    init {
        val applicationContext = context.applicationContext
        _state = MutableStateFlow(StreamState())
        stateFlow = _state
        _tick = MutableStateFlow(0L)
        tickFlow = _tick.asStateFlow()
        flows = VolumeMeter()
        TAG = "BrixStream"
        sessionRegistry = ConnectionManager()
        streamer = SrtSender3(applicationContext, this, sessionRegistry)
        bridge = MediaBridge(applicationContext)
        connections = ConcurrentHashMap()
        fallbackNetworks = FallbackNetworks()
        // Background coroutines run on the Default dispatcher.
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        // Each ControllerCallback or ControllerCallback2 wraps this instance with its own index,
        // so one helper can hold several distinct callbacks.
        cameraController = CameraController(
            applicationContext, streamer, scope,
            ControllerCallback(this, 0),
            ControllerCallback(this, 1),
            ControllerCallback2(this, 0),
        )
        serverController = MoblinkControl(
            applicationContext, sessionRegistry,
            ControllerCallback(this, 2),
            ControllerCallback(this, 3),
            ControllerCallback(this, 4),
            ControllerCallback2(this, 1),
        )
        // An empty URL means no stream has been started. startServer sets a relay token only when
        // this is non-empty.
        lastStreamUrl = ""
        generations = ConnectionStateMachine()
        reconnectController = ReconnectScheduler(
            generations,
            NetworkCallbackHandler(this),
            this
        )
        // The bridge and reconnectController each get their own NetworkCallbackHandler wrapping
        // this instance.
        bridge.handler = NetworkCallbackHandler(this)
        streamer.statusListener = ControllerCallback2(this, 6)
        streamer.eventListener = ControllerCallback2(this, 2)
        sessionRecorder = StatusLogger(
            applicationContext,
            sessionRegistry,
            streamer,
            scope,
            ControllerCallback(this, 5),
            ControllerCallback(this, 6),
            ControllerCallback(this, 7),
            ControllerCallback2(this, 3),
            ControllerCallback2(this, 4),
        )
        // Audio settings in force until setLogger replaces them.
        activeAudio = AudioSettings(0, 127)
        batteryMonitor = PreviewHelper(applicationContext, streamer)
        audioMixer = StreamEffectsManager(
            streamer,
            ControllerCallback(this, 8),
            ControllerCallback(this, 9),
            flows,
            scope,
            ControllerCallback(this, 10),
            ControllerCallback2(this, 5),
        )
    }

    override fun placeOverlay(view: View, width: Float, height: Float) {
        cameraController.placeOverlay(view, width, height)
    }

    override fun removeOverlay(view: View) = cameraController.removeOverlay(view)

    override fun openUri(uri: Uri): Boolean = cameraController.setImageSource(uri)

    override fun setOutputPath(path: String) {
        audioMixer.removeFilter(path)
    }

    /**
     * Takes a photo from the GL pipeline and hands the bitmap to callback. The callback gets null
     * when the streamer is released or when takePhoto throws. On success it may be called later,
     * from takePhoto's own callback.
     */
    override fun setQuality(callback: PhotoCallback) {
        if (released) {
            callback.onResult(null)
            return
        }
        runCatching {
            streamer.getGlInterface().takePhoto { bitmap: Bitmap? -> callback.onResult(bitmap) }
        }.onFailure {
            callback.onResult(null)
        }
    }

    override fun startStream(
        serverUrl: String,
        throttlePct: List<*>,
        width: Float,
        height: Float,
        overlaySize: OverlaySize,
        tempC: Long,
    ) {
        audioMixer.startFilterAnimation(serverUrl, throttlePct, width, height, overlaySize, tempC)
    }

    override fun prepare() {
        cameraController.clearImage()
    }

    override fun getScreenSize(): Point? = audioMixer.getEncoderPoint()

    /**
     * Returns the released flag, which is true only after release().
     */
    override fun isConnected(): Boolean = released

    override fun saveThumbnail(path: String, bitmap: Bitmap) {
        audioMixer.updateFilterImage(path, bitmap)
    }

    /**
     * Synchronized on this instance, like setServerUrl, stop and release, so a reconnect cannot
     * interleave with a start or a teardown.
     */
    @Synchronized
    override fun startPreview() {
        reconnectController.reconnect()
    }

    override fun setListener(option: CameraDefaults) {
        cameraController.selectCamera(option)
    }

    override fun setSessionName(name: String) {
        audioMixer.stopFilter(name)
    }

    override fun setMuted(muted: Boolean) {
        _state.update { it.copy(micMuted = muted) }
        streamer.applyMute(muted)
    }

    override fun connect(host: String, status: Boolean, request: AudioFileDecoder?) {
        audioMixer.startFilterTask(host, status, request)
    }

    override fun applyConfig(settings: MoblinkSettings) {
        serverController.settings = settings
    }

    override fun hasProjection(projection: MediaProjection): Boolean = cameraController.startScreenCapture(projection)

    override fun setZoom(ratio: Float) {
        cameraController.setZoom(ratio)
    }

    override fun setLens(cameraId: String, zoom: Float) = cameraController.setLens(cameraId, zoom)

    override fun zoomByScale(scale: Float) = cameraController.zoomByScale(scale)

    override fun getLenses(): List<RawZoomState> = cameraController.getLenses()

    /**
     * Multiplying by 1000L widens to Long before the product is formed, so large kbps values do
     * not overflow Int. A startKbps of zero or less keeps the previous start bitrate.
     */
    override fun configureEncoder(maxKbps: Int, minKbps: Int, startKbps: Int) {
        streamer.maxBitrateBps = maxKbps * 1000L
        streamer.minBitrateBps = minKbps * 1000L
        if (startKbps > 0) streamer.startBitrateBps = startKbps * 1000L

        val g = streamer.bitrateLimits
        val max = streamer.maxBitrateBps
        val min = streamer.minBitrateBps
        // Only the limits object clamps min to max; streamer.minBitrateBps keeps the raw value.
        // For example, max 3000 and min 5000 give limits of 3,000,000 and 3,000,000 bps.
        synchronized(g) {
            g.maxBitrate = max
            g.minBitrate = if (min > max) max else min
        }
    }

    /**
     * Used for refused starts. It sets Rejected, puts the text in message and clears phase and
     * error.
     */
    private fun setErrorState(message: String) {
        _state.update {
            it.copy(
                status = ConnectionStatus.Rejected,
                message = message,
                phase = null,
                error = null,
            )
        }
    }

    /** Starts the Moblink server and advertises it over NSD when enabled in the settings. */
    private fun startServer() {
        val server = serverController
        val bitrateProvider = server.bitrateProvider
        val streamerCallback = server.streamerCallback
        // Runs only when the settings enable the server and none is running, so a second call
        // while one runs does nothing.
        if (server.settings.enabled && server.moblinkServer == null) {
            val settings = server.settings
            val moblinkServer = MoblinkServer(settings.port, settings.password)
            moblinkServer.eventHandler = MoblinkEventHandler(server, moblinkServer)
            try {
                // A newly built server must not have a selector thread yet. If it does, the throw
                // goes to the catch below, which logs it and leaves no server.
                if (moblinkServer.selectorThread != null) {
                    throw IllegalStateException(MoblinkServer::class.java.name + " can only be started once.")
                }
                val thread = Thread(moblinkServer)
                // The server thread is not a daemon, so it keeps the process alive until it is
                // shut down.
                thread.isDaemon = false
                thread.start()
                server.moblinkServer = moblinkServer
                // setServerUrl stores lastStreamUrl before calling this method, so the token
                // carries the URL being started. The token is set only when bitrateProvider
                // returns a positive number.
                if (streamerCallback.owner.lastStreamUrl.isNotEmpty() &&
                    (bitrateProvider.invoke() as Number).toInt() > 0
                ) {
                    val url = streamerCallback.owner.lastStreamUrl
                    moblinkServer.setToken((bitrateProvider.invoke() as Number).toInt(), url)
                }
                // Registers the service over NSD with the configured port and the device model, or
                // "BRIX" when the model is null.
                val advertiser = NsdAdvertiser(server.context)
                val port = server.settings.port
                val model = Build.MODEL
                advertiser.register(port, model ?: "BRIX")
                server.advertiser = advertiser
                return
            } catch (e: Exception) {
                Log.e("BrixStream", "moblink: failed to start server on port " + server.settings.port, e)
                server.moblinkServer = null
            }
        }
    }

    /** Opens the debug session CSV (when enabled) and starts the sampling job. */
    private fun startSessionLog() {
        val recorder = sessionRecorder
        val job = recorder.job
        // Returns while a sampling job is still active, so two loops never sample at once.
        if (job != null && job.isActive) {
            return
        }
        if (recorder.enabled) {
            val log = recorder.csvLog
            val header = recorder.headerProvider.invoke() as String
            // A file is opened only when no writer is open yet. An open writer is reused as it is.
            if (log.writer == null) {
                val dir = File(log.context.getExternalFilesDir(null), "debug")
                // When the directory cannot be created, only a warning is logged and no CSV is
                // written, but the sampling job below still starts.
                if (!dir.exists() && !dir.mkdirs()) {
                    Log.w(
                        "BrixSession",
                        "\u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0437\u0434\u0430\u0442\u044c \u043a\u0430\u0442\u0430\u043b\u043e\u0433 \u0434\u043b\u044f \u0437\u0430\u043f\u0438\u0441\u0438 \u0441\u0435\u0441\u0441\u0438\u0438: " + dir
                    )
                } else {
                    // Locale.US keeps the file name's digits ASCII. The name has one-second
                    // resolution, and the file is opened in append mode, so two sessions started
                    // in the same second write into one file.
                    val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
                    val file = File(dir, "session-$stamp.csv")
                    runCatching {
                        val writer = BufferedWriter(FileWriter(file, true))
                        // A non-blank header goes first as a line starting with "# ", then the
                        // fixed column row. writer, file and startMillis are stored only after
                        // these lines are flushed. A failure is logged and leaves writer null.
                        if (!header.isBlank()) {
                            writer.write("# " + header)
                            writer.newLine()
                        }
                        writer.write("t_s,wall,phase,therm,batt_pct,batt_temp_c,curr_ua,volt_mv,watts,plugged,reconnects,srt_conn,srt_rtt_ms,srt_inflight,srt_dropped,rate_mbps,abr_kbps,links")
                        writer.newLine()
                        writer.flush()
                        log.writer = writer
                        log.file = file
                        log.startMillis = System.currentTimeMillis()
                        Log.i(
                            "BrixSession",
                            "\u0437\u0430\u043f\u0438\u0441\u044c \u0441\u0435\u0441\u0441\u0438\u0438 \u043d\u0430\u0447\u0430\u0442\u0430: " + file.absolutePath
                        )
                    }.exceptionOrNull()?.let { e ->
                        Log.w(
                            "BrixSession",
                            "\u0437\u0430\u043f\u0438\u0441\u044c \u0441\u0435\u0441\u0441\u0438\u0438 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u043b\u0430\u0441\u044c: " + e.message
                        )
                    }
                }
            }
        }
        // The sampling job starts whether recording is enabled or not and whether or not the file
        // opened.
        recorder.job = recorder.scope.launch { recorder.sampleLoop() }
    }

    /**
     * Undoes startServer in reverse order: unregister from NSD, shut the server down, then remove
     * each relay client's connection from the registry. Errors from unregister and shutdown are
     * swallowed so the later steps still run. With nothing running, it only clears the client map
     * and publishes an empty relay list.
     */
    private fun stopServer() {
        val server = serverController
        val clients = server.clients
        val advertiser = server.advertiser
        if (advertiser != null) {
            val listener = advertiser.registrationListener
            if (listener != null) {
                try {
                    advertiser.nsdManager.unregisterService(listener)
                } catch (_: Throwable) {
                }
            }
            advertiser.registrationListener = null
        }
        server.advertiser = null
        val moblinkServer = server.moblinkServer
        if (moblinkServer != null) {
            try {
                moblinkServer.shutdown("")
            } catch (_: Throwable) {
            }
        }
        server.moblinkServer = null
        for (connection in clients.values) {
            server.sessionRegistry.removeConnection(connection as SrtlaConnection)
        }
        clients.clear()
        server.stateCallback.owner.stateFlow.update { it.copy(moblinkRelays = emptyList<Any>()) }
    }

    /**
     * Returns false and leaves the state untouched when the state machine rejects the change.
     * Otherwise it publishes the mapped status and the machine's current phase.
     */
    fun updateSession(b: ConnectionReason, l: Long): Boolean {
        if (!generations.transition(b, l)) return false
        val jd = b.toConnectionStatus()
        _state.update { current ->
            current.copy(
                status = jd,
                phase = generations.state,
                connectedAtElapsedMs =
                    when {
                        // The connect time is set on the first Connected status and kept through
                        // every later status except Idle and Failed, which clear it. For example:
                        // Connected at 10000 ms, then Reconnecting and Connected again, still
                        // shows 10000, and Failed makes it null.
                        jd == ConnectionStatus.Connected && current.connectedAtElapsedMs == null -> SystemClock.elapsedRealtime()
                        jd != ConnectionStatus.Idle && jd != ConnectionStatus.Failed -> current.connectedAtElapsedMs
                        else -> null
                    },
            )
        }
        Log.i(TAG, "updateSession $b (from gen=$l)")
        return true
    }

    override fun onPermissionsChanged(enabled: Boolean) {
        sessionRecorder.enabled = enabled
    }

    /**
     * The camera change runs on scope, while blackScreenOn is published at once, before that
     * coroutine finishes.
     */
    override fun setStreamEnabled(enabled: Boolean) {
        if (!released) {
            scope.launch { cameraController.applyStreamEnabled(enabled) }
            _state.update { it.copy(blackScreenOn = enabled) }
        }
    }

    /**
     * INTERNAL and BOTH need a projection. Without one the method returns false and changes
     * nothing. MIC uses MixingAudioSource, so the volume meter keeps receiving samples.
     */
    override fun startProjection(audioSourceType: ProjectionAudioSource, projection: MediaProjection?): Boolean {
        val source: AudioSource = when (audioSourceType) {
            ProjectionAudioSource.MIC -> MixingAudioSource(flows)
            ProjectionAudioSource.INTERNAL -> {
                if (projection == null) return false
                InternalAudioSource(projection, null)
            }
            ProjectionAudioSource.BOTH -> {
                if (projection == null) return false
                MixAudioSource(projection, null)
            }
        }
        // Settings and mute are applied again after the switch, so the new source follows
        // activeAudio and the current mute state. Any exception is logged and yields false.
        return runCatching {
            streamer.changeAudioSource(source)
            setLogger(activeAudio)
            streamer.applyMute(_state.value.micMuted)
            true
        }.getOrElse { e ->
            Log.e(
                TAG,
                "\u0437\u0432\u0443\u043a \u0441\u0446\u0435\u043d\u044b \u043d\u0435 \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0451\u043d: " + e.message
            )
            false
        }
    }

    override fun setOverlayLayer(profile: StreamProfile, latencyMs: Int) {
        currentConfig = profile
        // Latency is clamped to 100 through 10000 ms, so 50 becomes 100 and 20000 becomes 10000.
        streamer.latencyMs = latencyMs.coerceIn(100, 10000)
        streamer.maxBitrateBps = profile.adaptiveBitrate.targetBitrateKbps * 1000L
        streamer.minBitrateBps = profile.adaptiveBitrate.minimumBitrateKbps * 1000L
        streamer.startBitrateBps = profile.adaptiveBitrate.initialBitrateKbps * 1000L
        // Called after all three bitrates are stored, so they take effect together.
        streamer.applyBitrateSettings()
        streamer.adaptiveConfigured = profile.adaptiveBitrate.enabled
        // Resets the runtime adaptive switch to the profile's value, replacing an earlier
        // setAudioEnabled call. Codec and keyframe changes in the profile take effect at the next
        // isStreaming() call, not here.
        streamer.adaptiveEnabled = streamer.adaptiveConfigured
        val limits = streamer.bitrateLimits
        val mode = profile.adaptiveBitrate.algorithm
        synchronized(limits) {
            limits.type = mode
        }
    }

    /**
     * Turns adaptive bitrate on or off at runtime until the next setOverlayLayer.
     */
    override fun setAudioEnabled(enabled: Boolean) {
        _state.update { it.copy(adaptiveBitrateEnabled = enabled) }
        streamer.adaptiveEnabled = enabled
    }

    @Synchronized
    override fun setServerUrl(serverUrl: String) {
        // Does nothing while a stream is running. No state is published and the restart policy is
        // not asked.
        if (streamer.isStreaming) return

        val now = SystemClock.elapsedRealtime()
        when (restartPolicy.check(now)) {
            RestartDecision.ALLOW -> {
                // When the encoder is not prepared, isStreaming() is tried as the prepare step.
                // The start is rejected only if that also fails, and the Rejected state then
                // replaces the Failed state that isStreaming() published.
                if (!prepared && !isStreaming()) {
                    setErrorState("Failed to prepare camera/encoder")
                    return
                }

                // A refused tryStart returns without any state change. recordStart runs only after
                // tryStart succeeds, so refused starts are not recorded.
                val gen = generations.tryStart() ?: return
                restartPolicy.recordStart(now)

                // Stored before the sender starts, so the first callbacks of this session already
                // pass the generation check.
                activeGeneration = gen
                // Clears any pending reconnect and its backoff, so a new session starts with zero
                // attempts.
                val scheduler = reconnectController
                scheduler.cancelScheduled()
                synchronized(scheduler.backoffQueue) {
                    scheduler.backoffQueue.attempts = 0
                }
                scheduler.scheduled = false
                scheduler.retryPolicy.updateWeight(0)

                startSessionLog()
                batteryMonitor.start()
                lastStreamUrl = serverUrl
                startServer()
                if (cameraController.options.torchOnStart) {
                    cameraController.setPreviewEnabled(true)
                }
                _state.update {
                    it.copy(
                        status = ConnectionStatus.Connecting,
                        phase = generations.state,
                        error = null,
                        connectedAtElapsedMs = null,
                    )
                }
                // Applied before streamer.startStream so the links it opens use the preference.
                // retryAttempt is read afterwards because the mode is known only once the stream
                // starts.
                sessionRegistry.preferIpv4 = isSessionActive
                bridge.start()
                streamer.startStream(serverUrl)
                retryAttempt = streamer.mode
                cameraController.startPreview()
            }
            RestartDecision.WAIT_BEFORE_RESTART -> {
                setErrorState("Wait before restarting")
            }
            RestartDecision.WAIT_SECONDS -> {
                val waitMs = synchronized(restartPolicy) {
                    val remaining = restartPolicy.blockedUntil - now
                    if (remaining < 0L) 0L else remaining
                }
                // Rounds the wait up to whole seconds: 1 ms shows 1 s, 1000 ms shows 1 s and 1001
                // ms shows 2 s. A deadline already passed is clamped to 0.
                val waitS = (waitMs + 999L) / 1000L
                setErrorState("Too many restart attempts, wait ${waitS}s")
            }
            RestartDecision.TOO_MANY -> {
                setErrorState("Too many restart attempts, wait 5s")
            }
        }
    }

    override fun getServerUrl(): String = cameraController.getServerUrl()

    override fun setPreviewSurface(previewSurface: SurfaceView?) {
        cameraController.setPreviewSurface(previewSurface)
    }

    override fun setStatusListener(statusListener: CameraFacing) {
        cameraController.setStatusListener(statusListener)
    }

    override fun setCameraId(id: String) {
        audioMixer.clearFilterStatus(id)
    }

    override fun setFlashlight(visibility: Boolean) {
        cameraController.setPreviewEnabled(visibility)
    }

    override fun addTextOverlay(content: String, backgroundOpacity: Float, strokeOpacity: Float, style: OverlaySize) {
        audioMixer.setFilterParams(content, backgroundOpacity, strokeOpacity, style)
    }

    override fun setStereo(value: Boolean) {
        batteryMonitor.stereo = value
    }

    override fun setCredentials(addr: String, mask: String, route: Boolean) {
        audioMixer.putFilterStatus(addr, mask, route)
    }

    override fun onAuthError() {
        // Sets the auth error only for the current session and only when the change to Failed is
        // accepted.
        if (generations.isCurrent(activeGeneration) && updateSession(ConnectionReason.Failed, generations.generation)) {
            _state.update {
                it.copy(error = ErrorInfo(StreamErrorCode.AUTH_FAILED, "Auth error"))
            }
        }
    }

    override fun onAuthSuccess() {}

    override fun onConnectionFailed(reason: String) {
        if (!generations.isCurrent(activeGeneration)) return

        Log.w(
            TAG,
            "onConnectionFailed reason=$reason isReconnectAttempt=${reconnectController.scheduled} " +
                "phase=${generations.state}"
        )

        val scheduler = reconnectController
        // Failures after the session has already reached Failed are ignored.
        if (scheduler.connectionState.state == ConnectionReason.Failed) return
        val listener = scheduler.retryPolicy

        // While a reconnect is scheduled, the failure is moved to Reconnecting. If that change is
        // rejected, it goes on only when the state is already Reconnecting and no reconnect job is
        // active. Either way another attempt is then scheduled.
        if (scheduler.scheduled) {
            if (!listener.session.updateSession(ConnectionReason.Reconnecting, scheduler.connectionState.generation)) {
                if (scheduler.connectionState.state != ConnectionReason.Reconnecting) return
                val pending = scheduler.reconnectJob
                if (pending != null && pending.isActive) return
            }
            scheduler.scheduleReconnect()
            return
        }

        val owner = listener.session
        if (!owner.updateSession(ConnectionReason.Failed, owner.generations.generation)) return

        // The first match wins, so the order of these checks matters. "registration timeout" gives
        // SRTLA_REGISTRATION_FAILED, not SRT_TIMEOUT, and "rejected: unauthorized" gives
        // SERVER_REJECTED. The "REG" check is case-insensitive and matches any text containing
        // "reg".
        val code = when {
            reason.contains("Malformed", ignoreCase = true) -> StreamErrorCode.SERVER_REJECTED
            reason.contains("registration", ignoreCase = true) ||
                reason.contains("REG", ignoreCase = true) -> StreamErrorCode.SRTLA_REGISTRATION_FAILED
            reason.contains("timeout", ignoreCase = true) -> StreamErrorCode.SRT_TIMEOUT
            reason.contains("rejected", ignoreCase = true) ||
                reason.contains("forbidden", ignoreCase = true) -> StreamErrorCode.SERVER_REJECTED
            reason.contains("auth", ignoreCase = true) ||
                reason.contains("unauthorized", ignoreCase = true) -> StreamErrorCode.AUTH_FAILED
            reason.contains("network", ignoreCase = true) ||
                reason.contains("no route", ignoreCase = true) ||
                reason.contains("unreachable", ignoreCase = true) -> StreamErrorCode.NETWORK_UNAVAILABLE
            else -> StreamErrorCode.UNKNOWN
        }
        // Only network, timeout and registration errors count as retriable.
        val retriable = code == StreamErrorCode.NETWORK_UNAVAILABLE ||
            code == StreamErrorCode.SRT_TIMEOUT ||
            code == StreamErrorCode.SRTLA_REGISTRATION_FAILED
        val info = ErrorInfo(code, reason, reason, retriable)
        owner.stateFlow.update { it.copy(error = info) }
        // A non-retriable error stops a running stream, and errors from stopping are ignored. A
        // retriable one leaves the stream running.
        if (!info.retriable && owner.streamer.isStreaming) {
            try {
                owner.streamer.stopStream()
            } catch (_: Exception) {
            }
        }
    }

    override fun onConnectionStarted(url: String) {
        if (!generations.isCurrent(activeGeneration)) return
        // The result is not checked, so a rejected change to Connecting is simply dropped.
        updateSession(ConnectionReason.Connecting, generations.generation)
    }

    override fun onConnectionSuccess() {
        if (!generations.isCurrent(activeGeneration)) return

        // Pushes the profile bitrate once per change. With a profile at 6000 kbps and lastBitrate
        // 4000, the encoder gets 6,000,000 bps and lastBitrate becomes 6000. A later success with
        // the same profile skips this step.
        val video = currentConfig?.video
        if (video != null) {
            val b = video.bitrateKbps
            if (lastBitrate != b) {
                streamer.setVideoBitrateOnFly(b * 1000)
                lastBitrate = b
            }
        }

        // A successful connection clears the backoff, the scheduled flag and any pending
        // reconnect.
        val scheduler = reconnectController
        synchronized(scheduler.backoffQueue) {
            scheduler.backoffQueue.attempts = 0
        }
        scheduler.retryPolicy.updateWeight(0)
        scheduler.scheduled = false
        scheduler.cancelScheduled()

        val storedTick = scheduler.connectionState.generation
        // The generation is read once before both changes. From Reconnecting the session passes
        // through Connecting before Live, so Live is reached by the same step as on a first
        // connect.
        if (scheduler.connectionState.state == ConnectionReason.Reconnecting) {
            scheduler.retryPolicy.session.updateSession(ConnectionReason.Connecting, storedTick)
        }
        scheduler.retryPolicy.session.updateSession(ConnectionReason.Live, storedTick)
    }

    override fun onDisconnect() {
        if (!generations.isCurrent(activeGeneration)) return

        Log.w(TAG, "onDisconnect phase=${generations.state} activeGen=$activeGeneration gen=${generations.generation}")

        val scheduler = reconnectController
        // Only Live and Connecting sessions move to Reconnecting. A reconnect is scheduled only
        // when that change is accepted, and a disconnect in any other state is ignored.
        if (scheduler.connectionState.state == ConnectionReason.Live ||
            scheduler.connectionState.state == ConnectionReason.Connecting
        ) {
            if (scheduler.retryPolicy.session.updateSession(ConnectionReason.Reconnecting, scheduler.connectionState.generation)) {
                scheduler.scheduleReconnect()
            }
        }
    }

    override fun onNewBitrate(bitrate: Long) {
        // Integer division truncates, so 2,499,999 bps shows 2499 kbps.
        _state.update { it.copy(bitrateKbps = bitrate / 1000L) }
    }

    /**
     * Prepares the encoder and caches the result. The cache key is the codec plus the keyframe
     * interval, so a change of bitrate or resolution alone returns true without preparing again.
     * Both values come from the profile or, when there is none, from a default VideoConfig.
     */
    override fun isStreaming(): Boolean {
        val codec = currentConfig?.video?.codec ?: VideoConfig(0, 0, 0, 0, null, 63, 0).codec
        val keyframeInterval = currentConfig?.video?.keyframeIntervalSec ?: VideoConfig(0, 0, 0, 0, null, 63, 0).keyframeIntervalSec

        if (prepared && lastCodec == codec && lastKeyframeInterval == keyframeInterval) {
            return true
        }

        var resumePreview = false
        if (prepared) {
            val streaming = streamer.isStreaming
            val previousCodec = lastCodec
            // A codec change during a stream is only logged. The method returns true and keeps the
            // old encoder until a call made after the stream stops.
            if (streaming) {
                // The codec change is applied once the broadcast stops.
                Log.w(
                    TAG,
                    "prepare: \u0441\u043c\u0435\u043d\u0430 \u043a\u043e\u0434\u0435\u043a\u0430 " + previousCodec + " -> " + codec +
                        " \u043e\u0442\u043b\u043e\u0436\u0435\u043d\u0430 \u0434\u043e \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438 \u044d\u0444\u0438\u0440\u0430"
                )
                return true
            }
            Log.w(
                TAG,
                "prepare: \u043a\u043e\u0434\u0435\u043a " + previousCodec + " -> " + codec +
                    ", \u043f\u0435\u0440\u0435\u0441\u043e\u0431\u0438\u0440\u0430\u044e \u044d\u043d\u043a\u043e\u0434\u0435\u0440"
            )
            // Preview is stopped before the encoder is rebuilt and resumed afterwards only if it
            // was running. Errors while stopping it are ignored.
            val wasOnPreview = streamer.isOnPreview
            try {
                if (streamer.isOnPreview) {
                    streamer.stopPreview()
                }
            } catch (_: Throwable) {
            }
            prepared = false
            resumePreview = wasOnPreview
        }

        try {
            val video = currentConfig?.video ?: VideoConfig(0, 0, 0, 0, null, 63, 0)
            val audio = activeAudio
            // Asks the encoder library for a hardware video encoder and the first compatible audio
            // encoder.
            streamer.forceCodecType(CodecUtil.CodecType.HARDWARE, CodecUtil.CodecType.FIRST_COMPATIBLE_FOUND)
            streamer.setVideoCodec(if (video.codec == VideoCodecType.HEVC) VideoCodec.H265 else VideoCodec.H264)
            val videoReady = streamer.prepareVideo(
                video.width,
                video.height,
                video.bitrateKbps * 1000,
                video.fps,
                video.keyframeIntervalSec,
                profile = video.codec.toProfile(),
            )
            // A plain microphone source is swapped for MixingAudioSource so the meter gets
            // samples. A failed swap is logged, and audio is then prepared on the existing source.
            if (streamer.audioSource is MicrophoneSource) {
                runCatching {
                    streamer.changeAudioSource(MixingAudioSource(flows))
                    streamer.applyAudioSettings(activeAudio)
                    streamer.applyMute(_state.value.micMuted)
                }.exceptionOrNull()?.let { e ->
                    Log.w(
                        TAG,
                        "\u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a \u0437\u0432\u0443\u043a\u0430 \u0441 \u0438\u0437\u043c\u0435\u0440\u0438\u0442\u0435\u043b\u0435\u043c \u043d\u0435 \u0432\u0441\u0442\u0430\u043b: " + e.message
                    )
                }
            }
            val audioReady = streamer.prepareAudio(audio.sampleRate, audio.stereo, audio.bitrateKbps * 1000)
            // The cache keys are updated only on full success, so a failed prepare is retried on
            // the next call. Preview resumes whatever the result.
            prepared = videoReady && audioReady
            if (prepared) {
                lastBitrate = video.bitrateKbps
                lastCodec = video.codec
                lastKeyframeInterval = video.keyframeIntervalSec
            }
            if (resumePreview) {
                cameraController.startPreview()
            }
            if (videoReady && audioReady) {
                return true
            }
            // When both parts fail, the video error is the one reported.
            _state.update {
                it.copy(
                    status = ConnectionStatus.Failed,
                    phase = null,
                    error = ErrorInfo(
                        if (!videoReady) StreamErrorCode.CAMERA_OPEN_FAILED else StreamErrorCode.ENCODER_PREPARE_FAILED,
                        if (!videoReady) "Failed to open camera" else "Failed to prepare encoder",
                    ),
                )
            }
            return false
        } catch (e: SecurityException) {
            Log.e(
                TAG,
                "prepare failed: \u043d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f \u043a\u0430\u043c\u0435\u0440\u044b",
                e
            )
            if (resumePreview) runCatching { cameraController.startPreview() }
            _state.update {
                it.copy(
                    status = ConnectionStatus.Failed,
                    phase = null,
                    error = ErrorInfo(StreamErrorCode.CAMERA_PERMISSION_DENIED, "Camera permission denied", e.message),
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "prepare failed", e)
            if (resumePreview) runCatching { cameraController.startPreview() }
            _state.update {
                it.copy(
                    status = ConnectionStatus.Failed,
                    phase = null,
                    error = ErrorInfo(StreamErrorCode.ENCODER_PREPARE_FAILED, "Failed to prepare stream", e.message),
                )
            }
        }
        return false
    }

    override fun switchCamera() {
        cameraController.switchCamera()
    }

    /**
     * Switching the route also clears routeName before the route is applied.
     */
    override fun setErrorListener(route: AudioRoute) {
        _state.update { it.copy(micSource = route) }
        streamer.audioRoute = route
        streamer.routeName = ""
        streamer.applyAudioRoute()
    }

    @Synchronized
    override fun release() {
        // Runs only once. A second call returns at once because released was already set.
        if (released) return
        released = true
        prepared = false
        lastCodec = null
        lastKeyframeInterval = null
        generations.reset()
        activeGeneration = 0L
        reconnectController.cancelScheduled()
        reconnectController.scheduled = false
        watchdogJob?.cancel(null)
        watchdogJob = null

        // Cancelling the scope also stops coroutines that helpers launched on it, before the
        // helpers themselves are released.
        scope.cancel(null)

        audioMixer.release()

        filterRender?.let { render ->
            try {
                streamer.getGlInterface().removeFilter(render)
            } catch (_: Throwable) {
            }
        }
        filterRender = null

        sessionRecorder.csvLog.close()
        sessionRecorder.job?.cancel(null)
        sessionRecorder.job = null

        batteryMonitor.stop()

        stopServer()

        bridge.stop()

        // Errors from stopping and releasing the sender are ignored so that
        // sessionRegistry.reset() still runs.
        try {
            if (streamer.isStreaming) streamer.stopStream()
            streamer.stopStreamImp()
            streamer.scope.cancel(null)
            streamer.release()
        } catch (_: Exception) {
        }

        sessionRegistry.reset()
    }

    override fun applyEffect(effectId: String, value: Float): Boolean = cameraController.applyEffect(effectId, value)

    @Synchronized
    override fun stop() {
        // The generation is captured at entry, and both Stopping and Released use that value.
        val callerGen = generations.generation
        Log.w("BrixStream", "stop() gen=$callerGen by=${callerTrace()}")

        // The stop time is recorded under the policy's lock.
        synchronized(restartPolicy) {
            restartPolicy.lastStopAt = restartPolicy.clock()
        }
        // Zeroed before the stream stops, so callbacks fired by stopStream fail the generation
        // check and cannot schedule a reconnect.
        activeGeneration = 0L
        updateSession(ConnectionReason.Stopping, callerGen)

        reconnectController.cancelScheduled()
        reconnectController.scheduled = false

        watchdogJob?.cancel(null)
        watchdogJob = null

        if (streamer.isStreaming) {
            try {
                streamer.stopStream()
            } catch (_: Exception) {
            }
        }

        sessionRecorder.csvLog.close()
        sessionRecorder.job?.cancel(null)
        sessionRecorder.job = null

        batteryMonitor.stop()

        stopServer()

        bridge.stop()
        connections.clear()
        synchronized(fallbackNetworks) {
            fallbackNetworks.networks.clear()
        }
        sessionRegistry.reset()

        // When blackScreenOn is set, setFlashlight(false) is called, which turns
        // cameraController's preview setting off.
        if (_state.value.blackScreenOn) {
            setFlashlight(false)
        }

        updateSession(ConnectionReason.Released, callerGen)
        // Unlike release(), the scope and the sender stay alive, so setServerUrl can start again
        // later.
        _state.update { it.reset() }
    }

    override fun flipCamera() {
        cameraController.restartCamera()
    }

    override fun isCapturing(): Boolean = streamer.isStreaming

    override fun setBitrate(command: VideoEffect) {
        if (released) return
        // The command runs on scope, so it returns before the bitrate changes.
        scope.launch { streamer.applyBitrateCommand(command) }
    }

    override fun setLogger(settings: AudioSettings) {
        // Stores the settings so later prepares and source switches reuse them, and mirrors
        // micSource into the state.
        activeAudio = settings
        streamer.applyAudioSettings(settings)
        _state.update { it.copy(micSource = settings.micSource) }
    }

    companion object {
        /** Up to three stack frames outside this class, for logging who called. */
        @JvmStatic
        fun callerTrace(): String {
            // Drops every frame whose class name starts with the prefix, including nested classes,
            // then joins up to three as method:line separated by " <- ". Fewer frames give a
            // shorter string.
            val stackTrace = Throwable().stackTrace
            val frames = ArrayList<StackTraceElement>()
            for (element in stackTrace) {
                val className = element.className
                if (!className.startsWith("app.brix.streaming.SrtlaStreamer")) {
                    frames.add(element)
                }
            }
            return frames.take(3).joinToString(" <- ") { "${it.methodName}:${it.lineNumber}" }
        }
    }
}
