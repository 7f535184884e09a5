package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.brix.core.SceneWidget
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Loads the picture of an image widget (kind 8), off the main thread: a web address goes through
 * the overlay media cache, a content or file URI is read through the content resolver, anything
 * else is taken as a file path. The first frame of a GIF is used. Null when it can't be read.
 */
class WidgetBitmapLoader(
    private val context: Context,
    private val widget: SceneWidget,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = runCatching {
        val url = widget.url.trim()
        val uri = Uri.parse(url)
        when (uri.scheme?.lowercase(Locale.ROOT)) {
            "http", "https" -> {
                val cached = SuspendWork(DataHolder(context, 26.toByte()), url, MediaKind.IMAGE, null, 2.toByte())
                    .invokeSuspend(Unit) as File?
                cached?.let { decode(it) }
            }
            "content", "file", "android.resource" ->
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            else -> decode(File(url))
        }
    }.getOrNull()

    private fun decode(file: File): Bitmap? =
        if (file.isFile) MediaLoaderFactory(context, 4.toByte()).loadBitmap(file).bitmap else null
}

/**
 * Keeps a donation alert's audio session open while its pointer scope runs; when the task is
 * cancelled, the session is told its playback was cancelled.
 */
class PlaybackTimer(
    private val session: AudioSession,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ExtraMarker) -> Unit {
    override suspend fun invoke(scope: ExtraMarker) {
        try {
            awaitCancellation()
        } finally {
            session.onCancel()
        }
    }
}
