/*
 * Pushes stream settings into a StreamController and keeps a text overlay current, as one
 * coroutine body whose mode byte picks the job. Mode 0 runs straight through: it applies the
 * profile, moblink, camera, audio, live and debug settings and invokes statusSource. It then
 * either requests permissions or publishes whether streaming or capturing is on. Mode 1 adds an
 * overlay and loops, redrawing the overlay when its formatted text changes and pausing 1000 ms
 * between passes. Before each pause it stores its locals in the shared fields and sets isLive, so
 * a resumed call restores them instead of starting over.
 */
package unnamed

import android.content.Context
import android.os.BatteryManager
import app.brix.core.SceneWidget
import app.brix.core.ServerProfile
import app.brix.core.StreamProfile
import app.brix.core.MoblinkSettings
import android.graphics.Bitmap
// The preferIpv4 holder is the SRT(LA) streamer.
import unnamed.SrtlaStreamer as BrixStreamer2

// Mode 0 applies the stream settings once; mode 1 refreshes a text overlay every second
// and keeps the state of its suspended loop in the same fields.
class ConfigLoader : CoroutineLambda, TypedFunction2<Any?, Any?, Any?> {
    /**
     * Set by the constructor used: 0 for the settings constructor and 1 for the overlay
     * constructor. create and invokeSuspend treat any value other than 0 as mode 1.
     */
    val mode: Byte
    /**
     * Mode 0 holds the optional StreamProfile; mode 1 holds the MediaUrlMatcher with the last
     * formatted text, stored before each pause.
     */
    var config: Any? = null
    /**
     * Mode 1 reads this only on resume, after the loop has assigned it.
     */
    lateinit var streamController: StreamController
    /**
     * Mode 0 holds the ServerProfile, read for latency and preferIpv4; mode 1 holds the
     * AutoCloseable registration, stored before each pause.
     */
    var settings: Any? = null
    /**
     * Mode 0 holds the MoblinkSettings; mode 1 holds the SceneWidget, stored before each pause.
     */
    var moblink: Any? = null
    /**
     * Mode 0 holds the CameraDefaults; mode 1 holds the StreamState, stored before each pause.
     */
    var session: Any? = null
    /**
     * Mode 0 holds the AudioSettings; mode 1 holds the SceneWidget from the constructor, read only
     * on the first pass.
     */
    val audio: Any?
    var isLive = false
    val debug: Boolean
    /**
     * Mode 0 holds a callback run once after the settings; mode 1 holds the StreamController the
     * overlay is first drawn on.
     */
    val statusSource: Any?
    lateinit var androidContext: Context
    /**
     * Mode 0 holds the ClickHandler that requests permissions; mode 1 holds the StreamState passed
     * to formatText.
     */
    val callback: Any?
    val stateHolder: Any?

    constructor(
        config: StreamProfile?,
        streamController: StreamController,
        settings: ServerProfile,
        moblink: MoblinkSettings,
        session: CameraDefaults,
        audio: AudioSettings,
        isLive: Boolean,
        debug: Boolean,
        statusSource: TypedZeroArgFunction<*>,
        context: Context,
        callback: ClickHandler,
        stateHolder: MutableStateHolder<Boolean>,
        continuation: CoroutineContinuation?
    ) : super(2, continuation) {
        mode = 0
        this.config = config
        this.streamController = streamController
        this.settings = settings
        this.moblink = moblink
        this.session = session
        this.audio = audio
        this.isLive = isLive
        this.debug = debug
        this.statusSource = statusSource
        this.androidContext = context
        this.callback = callback
        this.stateHolder = stateHolder
    }

    /**
     * Leaves config, settings, moblink, session, androidContext and streamController unset; the
     * loop fills them in before its first pause.
     */
    constructor(
        debug: Boolean,
        request: SceneWidget,
        streamer: StreamController,
        controller: StreamState,
        context: Context,
        continuation: CoroutineContinuation?
    ) : super(2, continuation) {
        mode = 1
        this.debug = debug
        audio = request
        statusSource = streamer
        callback = controller
        stateHolder = context
    }

    /**
     * Mode 1 copies only the constructor arguments, so the copy starts with isLive false and runs
     * from the top.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        when (mode.toInt()) {
            0 -> ConfigLoader(
                config as StreamProfile?,
                streamController,
                settings as ServerProfile,
                moblink as MoblinkSettings,
                session as CameraDefaults,
                audio as AudioSettings,
                isLive,
                debug,
                statusSource as TypedZeroArgFunction<*>,
                androidContext,
                callback as ClickHandler,
                stateHolder as MutableStateHolder<Boolean>,
                completion
            )
            else -> ConfigLoader(
                debug,
                audio as SceneWidget,
                statusSource as StreamController,
                callback as StreamState,
                stateHolder as Context,
                completion
            )
        }

    /**
     * Each call runs a fresh copy at once. Mode 1 passes back invokeSuspend's result, which is the
     * suspend marker while the loop waits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as WrappedContextScope
        val continuation = p2 as CoroutineContinuation
        return when (mode.toInt()) {
            // The result of invokeSuspend is discarded here, so mode 0 always yields KotlinUnitHolder.a.
            0 -> {
                (create(scope, continuation) as ConfigLoader).invokeSuspend(KotlinUnitHolder.a)
                KotlinUnitHolder.a
            }
            else -> (create(scope, continuation) as ConfigLoader).invokeSuspend(KotlinUnitHolder.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                ResultFailureCheck.o(result)
                // A null profile leaves the stream profile untouched; otherwise the latency comes
                // from the ServerProfile.
                val profile = config as StreamProfile?
                if (profile != null) {
                    streamController.setStreamProfile(profile, (settings as ServerProfile).latencyMs)
                }
                streamController.setMoblinkSettings(moblink as MoblinkSettings)
                val holder = streamController
                if (holder is BrixStreamer2) {
                    holder.isSessionActive = (settings as ServerProfile).preferIpv4
                }
                streamController.setCameraDefaults(session as CameraDefaults)
                streamController.setAudioSettings(audio as AudioSettings)
                streamController.setLive(isLive)
                streamController.setDebug(debug)
                (statusSource as TypedZeroArgFunction<*>).invoke()

                val context = this.androidContext
                val permissions = StreamSupport.permissions
                var i = 0
                // Only the first two entries of StreamSupport.permissions are checked. A nonzero
                // c8.l result for either one requests the whole array and returns before
                // stateHolder is set, so the flag keeps its old value.
                while (i < 2) {
                    if (c8.l(context, permissions[i]) != 0) {
                        (callback as ClickHandler).requestPermissions(StreamSupport.permissions)
                        return KotlinUnitHolder.a
                    }
                    i++
                }
                (stateHolder as MutableStateHolder<Boolean>).value =
                    streamController.isStreaming() || streamController.isRecording()
                return KotlinUnitHolder.a
            }
            else -> {
                var streamer = statusSource as StreamController
                var request = audio as SceneWidget
                val id = request.id
                val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
                // True only after the loop has stored its state and paused, so this call takes the
                // restore branch.
                val resumed = isLive
                val controller: StreamState
                val context: Context
                val state: MediaUrlMatcher
                val registration: AutoCloseable
                if (resumed) {
                    streamer = streamController
                    context = this.androidContext
                    controller = session as StreamState
                    request = moblink as SceneWidget
                    registration = settings as AutoCloseable
                    state = config as MediaUrlMatcher
                } else {
                    ResultFailureCheck.o(result)
                    // When debug is off, the widget is disabled or StringSearchUtils.Y matches the text, the
                    // overlay is removed and no loop or registration starts.
                    if (!debug || !request.enabled || StringSearchUtils.Y(request.text)) {
                        streamer.removeTextOverlay(id)
                        return KotlinUnitHolder.a
                    }
                    // The overlay gets its position and size once per run; later passes only
                    // replace its bitmap.
                    streamer.addTextOverlay(id, request.posX, request.posY, OverlaySize(request.width, request.height))
                    // The state is new for each run, so the first pass compares against its
                    // initial value.
                    state = MediaUrlMatcher(0.toByte())
                    registration = Registrations.register(1000L, "text-" + StringSearchUtils.p0(4, id))
                    controller = callback as StreamState
                    context = stateHolder as Context
                }

                try {
                    if (resumed) {
                        ResultFailureCheck.o(result)
                    }
                    do {
                        val text = request.text
                        // A missing BatteryManager gives level 0, and formatText still receives
                        // that value.
                        val batteryManager = context.getSystemService("batterymanager") as? BatteryManager
                        val level = batteryManager?.getIntProperty(4) ?: 0
                        val formatted = StreamSupport.formatText(text, controller, level)
                        // The bitmap is rebuilt and sent only when the text changes, so an
                        // unchanged text costs one formatText call per second and no redraw.
                        if (formatted != state.value) {
                            state.value = formatted
                            streamer.updateTextOverlay(
                                request.id,
                                StreamSupport.buildText(formatted, request.formatOptions)
                            )
                        }
                        // Storing every local before the pause lets the resumed call continue with
                        // the same widget, streamer, state and registration.
                        config = state
                        settings = registration
                        moblink = request
                        session = controller
                        this.androidContext = context
                        streamController = streamer
                        isLive = true
                    } while (CoroutineDelay.D(1000L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any throw from the loop, including one on resume, passes the registration
                    // and the error to CloseFinallyShortcut.k before rethrowing.
                    CloseFinallyShortcut.k(registration, e)
                    throw e
                }
            }
        }
    }
}

// StreamController and SceneWidget give these members other names; this file's names map onto theirs.
private fun StreamController.setStreamProfile(profile: StreamProfile, latencyMs: Int) = setOverlayLayer(profile, latencyMs)
private fun StreamController.setMoblinkSettings(settings: MoblinkSettings) = applyConfig(settings)
private fun StreamController.setCameraDefaults(defaults: CameraDefaults) = setListener(defaults)
private fun StreamController.setAudioSettings(settings: AudioSettings) = setLogger(settings)
/** Whether the stream is also recorded to a file. */
private fun StreamController.setLive(record: Boolean) = setStereo(record)
/** Whether the session debug log is written. */
private fun StreamController.setDebug(enabled: Boolean) = onPermissionsChanged(enabled)
private fun StreamController.isRecording() = isCapturing()
private fun StreamController.removeTextOverlay(id: String) = setOutputPath(id)
private fun StreamController.updateTextOverlay(id: String, text: Bitmap) = saveThumbnail(id, text)
private val SceneWidget.text: String get() = template
private val SceneWidget.formatOptions: Float get() = textScale
