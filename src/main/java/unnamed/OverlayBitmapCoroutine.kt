/*
 * Runs one of two suspending jobs, chosen by a tag that depends on which public constructor was
 * used: showing an image widget on an overlay renderer, or passing a pending value from a
 * BooleanState to a channel. The private constructor stores every argument untyped, and invoke
 * casts each one back according to tag. In the widget branch, control runs from the preview and
 * enabled checks to decoding on the IO dispatcher. It then places the widget and cycles its
 * animation frames until the coroutine is cancelled.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.brix.core.SceneWidget

class OverlayBitmapCoroutine private constructor(
    private val tag: Byte,
    private val preview: Boolean,
    private val request: Any?,
    private val target: Any?,
    private val context: Any?,
) {
    /**
     * Selects tag 0. The context must be an Android Context, because the widget branch casts it
     * for decoding and for cache file access.
     */
    constructor(
        preview: Boolean,
        request: SceneWidget,
        target: OverlayRenderer,
        context: Context,
    ) : this(0, preview, request, target, context)

    /**
     * Selects tag 1, with request left null. A null channel means the pending value is only
     * cleared and never sent.
     */
    constructor(
        target: BooleanState,
        preview: Boolean,
        context: SuspendingChannel?,
    ) : this(1, preview, null, target, context)

    suspend fun invoke() {
        when (tag.toInt()) {
            0 -> {
                val renderer = target as OverlayRenderer
                val task = request as SceneWidget
                val url = task.imageUri
                val id = task.id
                // The widget is removed without loading when preview is off, the widget is
                // disabled or it has no picked image.
                if (!preview || !task.enabled || StringChecks.isBlank(url)) {
                    renderer.removeWidget(id)
                    return
                }
                // The picked image is decoded off the main thread (SuspendWork 8).
                val widges: Bitmap? = withContext(Dispatchers.IO) {
                    awaitJava { SuspendWork(context as Context, task, null, 8.toByte()).invoke(this, it) }
                }
                // A failed decode removes the widget, so no stale image stays at that id.
                if (widges == null) {
                    Log.w(
                        "Overlay",
                        "\u0432\u0438\u0434\u0436\u0435\u0442-\u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0430: \u043d\u0435 \u0447\u0438\u0442\u0430\u0435\u0442\u0441\u044f " +
                            url
                    )
                    renderer.removeWidget(id)
                } else {
                    // The first decoded bitmap is shown at once, so the widget has content while
                    // the frames are still being read.
                    renderer.placeWidget(id, task.x, task.y, WidgetSize(task.width, task.height))
                    renderer.setWidgetBitmap(id, widges)
                    // A GIF's frames (MultiTaskContinuation kind 4, read from a copy of the file) take
                    // turns while the widget shows; any other image has one frame.
                    val frames = withContext(Dispatchers.IO) {
                        // Any failure while copying or reading frames, including a null stream
                        // from the content resolver, yields an empty list, which leaves the static
                        // bitmap in place.
                        runCatching {
                            // The copy is named by widget id, so each widget reuses and overwrites
                            // one cache file.
                            val copy = File((context as Context).cacheDir, "widget_" + id)
                            context.contentResolver.openInputStream(Uri.parse(url))!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
                            MultiTaskContinuation(MediaLoaderFactory(context, 4.toByte()), copy)(this)
                        }.getOrDefault(emptyList())
                    }
                    // With two or more frames this loop never ends on its own; it stops only when
                    // the coroutine is cancelled during a delay. For example, frames of 100 and 50
                    // ms repeat every 150 ms.
                    while (frames.size > 1) {
                        for (frame in frames) {
                            renderer.setWidgetBitmap(id, frame.bitmap)
                            delay(frame.durationMs)
                        }
                    }
                }
            }

            else -> {
                val componentName = target as BooleanState
                // Nothing happens when no value is pending.
                val nativeComponentFactory = componentName.value ?: return
                val aw = context as SuspendingChannel?
                val contentValue = if (preview) ReadableFlowValue(nativeComponentFactory) else FlowValue(nativeComponentFactory)
                aw?.receive(contentValue)
                // The value is cleared only after receive returns, so a later call does not send
                // it again.
                componentName.value = null
            }
        }
    }
}
