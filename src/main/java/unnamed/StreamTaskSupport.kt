package unnamed

import android.graphics.Bitmap
import android.graphics.Point
import app.brix.core.SceneWidget
import com.pedro.encoder.input.sources.video.Camera2Source
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/*
 * How the stream and overlay tasks written in Kotlin (StreamActionCoroutine, PageLoader, the
 * donation and image overlay coroutines) reach Java suspend blocks and classes they know under
 * other names.
 */

/** Calls a Java suspend function: call gets this coroutine's continuation and returns its result or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
internal suspend inline fun <T> awaitJava(crossinline call: (Continuation<Any?>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { call(it as Continuation<Any?>) } as T

/** The media cache of a donation alert (SuspendWork variant 2) as a block: the cached file of url, downloaded if missing; null on failure. */
fun SuspendWork(store: DataHolder, url: String, kind: MediaKind): suspend CoroutineScope.() -> File? = {
    awaitJava { SuspendWork(store, url, kind, null, 2.toByte()).invoke(this, it) }
}

/** Decodes an image file into its frames (MultiTaskContinuation kind 4): every GIF frame with its delay, else the one bitmap. */
fun MultiTaskContinuation(loader: MediaLoaderFactory, file: File): suspend CoroutineScope.() -> List<TimedFrame> = {
    awaitJava { MultiTaskContinuation(loader, file, null, 4.toByte()).invoke(this, it) }
}

/** Decodes an audio file into the decoder's PCM (MultiTaskContinuation kind 3): true when it decoded. */
fun MultiTaskContinuation(decoder: AudioFileDecoder, file: File): suspend CoroutineScope.() -> Boolean = {
    awaitJava { MultiTaskContinuation(decoder, file, null, 3.toByte()).invoke(this, it) }
}

/** The sound of a donation card: plays the files one after another on the player's decoder. */
fun CoroutineStateMachine(
    player: DonationAudioPlayer,
    files: List<File>,
    listener: OverlayListener,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend CoroutineScope.() -> Unit = { player.playFiles(files, listener, player.playbackBuffer) }

/**
 * A new mutable holder (kotlin's ObjectRef): the blocks of StreamActionCoroutine name it
 * ValueHolder, which in this package is also the base of key parameters.
 */
fun ValueHolder(): Ref.ObjectRef<Any?> = Ref.ObjectRef()

/** The camera the controller's stream reads from. */
fun CameraController.cameraSource(): Camera2Source? = cameraSource

/** Overlays are drawn into the stream by the stream controller (its StreamEffectsManager filters). */
typealias OverlayRenderer = StreamController

/** A widget's size as fractions of the picture. */
typealias WidgetSize = OverlaySize

/** The encoded picture size, or null when unknown. */
fun StreamController.size(): Point? = screenSize

/** Shows frames (shown in turn for their durations) under id at x, y with the given size, for durationMs. */
fun StreamController.render(id: String, frames: List<TimedFrame>, x: Float, y: Float, size: OverlaySize, durationMs: Long) =
    startStream(id, frames, x, y, size, durationMs)

/** Takes the overlay id out of the picture. */
fun StreamController.finish(id: String) = setOutputPath(id)

fun StreamController.removeWidget(id: String) = setOutputPath(id)

/** Places the overlay id (creating it when new) at x, y with the given size. */
fun StreamController.placeWidget(id: String, x: Float, y: Float, size: OverlaySize) = addTextOverlay(id, x, y, size)

fun StreamController.setWidgetBitmap(id: String, bitmap: Bitmap) = saveThumbnail(id, bitmap)

/** The preview side of a controller whose streamer can black out the preview (StreamActionCoroutine tag 11). */
val StreamController.streamer: PreviewStreamer get() = this as PreviewStreamer

val SceneWidget.x: Float get() = posX

val SceneWidget.y: Float get() = posY

/** Set while a clip of the decoder plays on the device, so a second track is not started. */
var AudioFileDecoder.isReleased: Boolean
    get() = playing
    set(value) {
        playing = value
    }

/** Emits the interaction to the channel's listeners. */
suspend fun SuspendingChannel.receive(element: Element) {
    awaitJava<Any?> { receive(element, CompletionContinuation.of(it)) }
}

/** Runs the playback timer of a donation alert's pointer scope. */
suspend fun FlowBuilder.collect(scope: ExtraMarker, timer: PlaybackTimer) = timer(scope)

/** Java's String.concat, which Kotlin's String doesn't offer. */
fun String.concat(other: String): String = this + other

/** The value a MediaUrlMatcher of kind 0 holds between passes (its element). */
val MediaUrlMatcher.socket: Any? get() = pattern

/** The settings view model saves what it holds; the auto-save block (StreamActionCoroutine tag 10) runs on it. */
typealias SettingsAutoSaver = StreamSourcesViewModel

/** A focusable node asks to be brought into view when it gains focus (StreamActionCoroutine tag 4). */
typealias BackgroundTask = ViewNode

/** The start callback of a donation alert's audio session: the same callbacks as CallbackInvoker (kind 0 confirms). */
typealias StartCallback = CallbackInvoker

/** Passes the stream state on to the service notification (StatusNotificationUpdater, kind 2). */
typealias StatusCollector = StatusNotificationUpdater
