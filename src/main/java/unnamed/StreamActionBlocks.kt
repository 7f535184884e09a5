package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/*
 * The suspend blocks and collectors that StreamActionCoroutine and PageLoader build. Like the
 * suspend lambdas they stand for, they take the completion (always null here) and a kind.
 */

/** Runs every request (a suspend block of a scope) side by side and returns their results in order (kind 20). */
class RequestScopeBlock(
    private val requests: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> List<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<Any?> =
        requests.map { scope.async { (it as suspend CoroutineScope.() -> Any?)(this) } }.awaitAll()
}

/** Offers a session log to other apps through the share sheet (kind 1); runs on the main thread. */
class OpenRecordingBlock(
    private val context: Context,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/csv")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}

/** Reads the saved settings into [SharedStore.instance] (kind 0); unreadable settings leave it unset. */
class SharedStoreLoader(
    private val application: Application,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> SharedStore? {
    override suspend fun invoke(scope: CoroutineScope): SharedStore? {
        SharedStore.instance?.let { return it }
        val loaded = SettingsRepository(File(application.filesDir, "settings.json")).loadSettings() as? AppSettings ?: return null
        val store = SharedStore(loaded)
        SharedStore.instance = store
        return store
    }
}

/** Refreshes its target (kind 1). */
class RefreshBlock(
    private val body: RefreshTarget,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = body.refresh()
}

/** The transform of transformLatest that passes each stream state on as it is (kind 1; arity 3). */
class StatusTransform(
    private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) = collector.emit(state)
}

/** Hands each state to the observer together with the three holders kept for it (kind 2). */
class TripleCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val observer: StateObserver,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = observer.onState(value, first, second, third)
}

/** Hands each state to the observer together with the holder kept for it (kinds 4 and 7). */
class PairCollector(
    private val holder: Any?,
    private val observer: StateObserver,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = observer.onState(value, holder)
}

/** Collects a session's values for a certificate (kind 0): the newest one is kept in latest. */
class ConfigCollector(
    @JvmField val config: DtlsConfig,
    private val kind: Int,
) : FlowCollector<Any?> {
    @JvmField
    @Volatile
    var latest: Any? = null

    override suspend fun emit(value: Any?) {
        latest = value
    }
}

object BackgroundTasks {
    /**
     * Brings a focused node into view: its layout is requested, and scrolling parents bring the
     * laid-out node (rect, when given, is the part wanted) into their viewport.
     */
    @JvmStatic
    fun await(node: ViewNode, @Suppress("UNUSED_PARAMETER") rect: Any?) {
        node.requestLayout()
    }
}

/** The status of a stream session screen; None until it is known. */
enum class StreamStatus {
    None;

    companion object {
        /** The stream state of the current stream controller as it changes; nothing while there is none. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val updates: Flow<Any?> = flow {
            val controller = AppSingleton.INSTANCE.streamController ?: return@flow
            emitAll(controller.stats as Flow<Any?>)
        }
    }
}
