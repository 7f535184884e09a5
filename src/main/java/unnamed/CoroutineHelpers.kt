package unnamed

import android.content.ClipData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs suspend blocks in a child scope of the caller. */
object CoroutineHelpers {
    /**
     * Runs block (a suspend CoroutineScope.() -> Any?) in a new child scope and returns its
     * result once the block and every coroutine it launched have finished (kotlinx coroutineScope).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runInScope(block: Any): Any? = coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) }

    /** The text as a plain-text clip for the clipboard. */
    @JvmStatic
    fun toClipEntry(text: RichText): ClipEntry = ClipEntry(ClipData.newPlainText("plain text", text.content))
}
