/*
 * Implements a suspending lambda over a CoroutineScope that performs one of many unrelated
 * actions, picked by tag, on a payload that each branch casts to the type it needs. The started
 * flag is a second input that several branches treat as on or off: the torch, landscape
 * orientation and the black preview filter. Most branches return Unit, but tags 7 and 20 return
 * the result of their call. A payload of the wrong type for its tag fails at the cast with a
 * ClassCastException.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.core.content.FileProvider
import app.brix.MainActivity
import app.brix.streaming.StreamService
import com.pedro.encoder.input.gl.render.filters.BlackFilterRender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Набор фоновых действий, выбираемых по tag; payload — объект, над которым выполняется действие
class StreamActionCoroutine(
    private val payload: Any?,
    private val started: Boolean,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Any? {
    /**
     * started defaults to false here, so flag-driven branches switch things off: the torch turns
     * off, orientation goes to portrait and the black filter is removed.
     */
    constructor(payload: Any?, tag: Byte) : this(payload, false, tag)

    /** The form Java launches (payload, completion, tag); started is false. */
    constructor(payload: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, tag: Byte) : this(payload, false, tag)

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (tag.toInt()) {
            0 -> {
                val platform = payload as SocketSession
                // The reader job is awaited before the writer is cancelled and the session closed,
                // so pending reads finish first. A null job is skipped.
                platform.readerJob?.join()
                platform.writerJob?.cancel()
                platform.close()
            }

            1 -> {
                val service = payload as FloatAnimator
                FloatAnimator.animateTo(service, 0.2f, AnimationSpecs.tween(500, 2, AnimationEasings.fade))
            }

            2 -> {
                val controller = payload as CameraController
                // started is the requested torch state: true turns the light on and false turns it
                // off.
                val enabled = started
                val camera = controller.cameraSource()
                var toggled = false
                if (camera != null) {
                    try {
                        // Any exception from the camera source is swallowed, so the system
                        // CameraManager path below is tried instead.
                        if (enabled) camera.enableLantern() else camera.disableLantern()
                        toggled = true
                    } catch (_: Exception) {
                    }
                }
                if (!toggled) {
                    // Запасной путь: фонарик через системный CameraManager
                    try {
                        val cameraManager = controller.context.getSystemService(
                            Context.CAMERA_SERVICE
                        ) as CameraManager
                        // The first back-facing camera id is preferred, then the first id of any
                        // facing. With no cameras at all, the action ends without an event.
                        val backCamera = cameraManager.cameraIdList.firstOrNull { id ->
                            val characteristics = cameraManager.getCameraCharacteristics(id)
                            characteristics.get(CameraCharacteristics.LENS_FACING) ==
                                CameraCharacteristics.LENS_FACING_BACK
                        } ?: cameraManager.cameraIdList.firstOrNull() ?: return Unit
                        cameraManager.setTorchMode(backCamera, enabled)
                    } catch (_: Exception) {
                        // If the fallback also fails, no TorchStateEvent is sent, so listeners
                        // keep the previous state.
                        return Unit
                    }
                }
                // This is reached only when one of the two paths has toggled the torch.
                controller.events.dispatch(TorchStateEvent(enabled))
            }

            3 -> {
                val task = payload as StateObserver
                val first = ValueHolder()
                val second = ValueHolder()
                val third = ValueHolder()
                task.store.state.collect(TripleCollector(first, second, third, task, 2))
            }

            4 -> {
                val service = payload as BackgroundTask
                BackgroundTasks.await(service, null)
            }

            5 -> {
                val task = payload as OffsetAnimation
                AnimationRunner.animateTo(
                    task.animationState,
                    0f,
                    AnimationSpecs.spring(0f, 400f, 0.5f, 1),
                    AnimationFrameBlock(14),
                )
            }

            6 -> {
                val platform = payload as MainActivity
                // The flag is stored on the activity before the orientation request: true locks to
                // sensor landscape and false to portrait.
                platform.landscape = started
                platform.requestedOrientation = if (started) {
                    android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

            7 -> {
                val binding = payload as RequestBinding
                // Unlike most branches, this returns the result of runInScope to the caller.
                return CoroutineHelpers.runInScope(RequestScopeBlock(binding.requests, null, 20))
            }

            8 -> {
                val screen = payload as Context
                // Only the first file from RecordingFiles is opened. When there is none, uri stays
                // null and nothing is launched.
                val file = RecordingFiles.files(screen).firstOrNull()
                val uri = if (file == null) null else FileProvider.getUriForFile(screen, "app.brix.fileprovider", file)
                if (uri != null) {
                    // Only the open block switches to Dispatchers.Main; the file lookup above runs
                    // on the caller's dispatcher.
                    withContext(Dispatchers.Main, OpenRecordingBlock(screen, uri, null, 1))
                }
            }

            9 -> {
                val finder = payload as Application
                // The loader runs on the IO dispatcher only when no SharedStore instance exists
                // yet, so repeated runs do not reload the store.
                SharedStore.instance ?: withContext(Dispatchers.IO, SharedStoreLoader(finder, null, 0))
            }

            10 -> {
                val fn = payload as SettingsAutoSaver
                // The 400 ms wait comes before persisting. If the coroutine is cancelled during
                // the wait, nothing is saved.
                delay(400L)
                fn.persist()
            }

            11 -> {
                val controller = payload as StreamController
                val streamer = controller.streamer
                val it = started
                // The filter is changed only when the flag differs from streamer.preview. Repeated
                // calls with the same value therefore never add the black filter twice or remove
                // it when it is absent.
                if (it != streamer.preview) {
                    streamer.preview = it
                    if (it) streamer.glInterface.addFilter(streamer.blackFilter) else streamer.glInterface.removeFilter(streamer.blackFilter)
                }
            }

            12 -> {
                val stream = payload as StreamService
                // transformLatest cancels the transform still running for an older status when a
                // newer one arrives, so the collector receives output only for the latest status.
                StreamStatus.updates
                    .transformLatest(StatusTransform(3, null, 1))
                    .collect(StatusCollector(stream, 2))
            }

            13 -> {
                val platform = payload as CameraStreamer
                val glInterface = platform.camera.glInterface
                // The black filter is created lazily and kept on the streamer, so add and remove
                // always act on the same instance.
                var filter = platform.blackFilter
                if (filter == null) {
                    filter = BlackFilterRender()
                    platform.blackFilter = filter
                }
                if (started) glInterface.addFilter(filter) else glInterface.removeFilter(filter)
            }

            14 -> {
                val body = payload as RefreshTarget
                CoroutineHelpers.runInScope(RefreshBlock(body, null, 1))
            }

            15 -> {
                // Вырезает выделенный текст и кладёт его в буфер обмена
                val controller = payload as TextSelectionController
                var cutText: RichText? = null
                // Cutting needs a non-collapsed selection, an editable field and no
                // MaskedTransformation. Otherwise cutText stays null and the clipboard is left
                // untouched.
                if (!TextRanges.isCollapsed(controller.currentValue().selection) &&
                    controller.isEditable() &&
                    controller.visualTransformation !is MaskedTransformation
                ) {
                    cutText = TextValues.selectedText(controller.currentValue())
                    val before = TextValues.textBeforeSelection(
                        controller.currentValue(),
                        controller.currentValue().text.content.length,
                    )
                    val after = TextValues.textAfterSelection(
                        controller.currentValue(),
                        controller.currentValue().text.content.length,
                    )
                    // The text before and the text after the selection are joined, which drops the
                    // selected part.
                    val builder = RichTextBuilder(before)
                    builder.append(after)
                    val newText = builder.build()
                    // The cursor collapses at the lower end of the selection. For example, cutting
                    // the range 2..5 leaves a collapsed range at 2.
                    val start = TextRanges.min(controller.currentValue().selection)
                    val newValue = TextSelectionController.createValue(newText, RangeFactory.of(start, start))
                    controller.valueListener.onChanged(newValue)
                    controller.setHandleState(SelectionHandleState.None)
                    controller.fieldState.changed = true
                }
                // The clipboard is written only after the text has changed. Without a clipboard,
                // the text is still removed but not stored anywhere.
                if (cutText != null) {
                    val clipboard = controller.clipboard
                    if (clipboard != null) {
                        val entry = CoroutineHelpers.toClipEntry(cutText)
                        (clipboard as AndroidClipboard).owner.clipboardManager().setPrimaryClip(entry.clipData)
                    }
                }
            }

            16 -> {
                val m = payload as AsyncAction
                m.execute()
            }

            17 -> {
                val fn = payload as UpdateSource
                val g = ResultSink()
                fn.store.state.collect(PairCollector(g, fn, 4))
            }

            18 -> {
                val registry = payload as StateObserver
                val mergeStorage = ValueHolder()
                registry.store.state.collect(PairCollector(mergeStorage, registry, 7))
            }

            19 -> {
                val m = payload as SyncController
                m.sync(true)
            }

            20 -> {
                val fn = payload as ValueLoader
                // Returns the loaded value to the caller instead of Unit.
                return fn.load()
            }

            else -> {
                val recorder = payload as CameraRecorder
                val glInterface = recorder.camera.glInterface
                // This uses the same lazy, reused black filter as tag 13, here applied to the
                // recorder's camera.
                var filter = recorder.blackFilter
                if (filter == null) {
                    filter = BlackFilterRender()
                    recorder.blackFilter = filter
                }
                if (started) glInterface.addFilter(filter) else glInterface.removeFilter(filter)
            }
        }
        return Unit
    }
}
