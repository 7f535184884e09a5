package unnamed

import com.pedro.encoder.input.gl.render.filters.BlackFilterRender
import com.pedro.library.base.StreamBase
import com.pedro.library.view.GlStreamInterface
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

/*
 * What the blocks of StreamActionCoroutine and PageLoader need of the objects they are given: each
 * block takes one kind of payload.
 */

/** A connection run by a reader and a writer coroutine (StreamActionCoroutine tag 0). */
interface SocketSession {
    val readerJob: Job?
    val writerJob: Job?

    fun close()
}

/** A store whose state changes over time. */
interface FlowStore {
    val state: Flow<Any?>
}

/**
 * Follows a store (StreamActionCoroutine tags 3, 17, 18): onState gets each state, with the
 * holders the block keeps for it between states.
 */
interface StateObserver {
    val store: FlowStore

    fun onState(state: Any?, vararg holders: Any?)
}

typealias UpdateSource = StateObserver

/** Requests to run side by side, each a suspend block of a scope (StreamActionCoroutine tag 7). */
interface RequestBinding {
    val requests: List<*>
}

interface RefreshTarget {
    suspend fun refresh()
}

interface AsyncAction {
    suspend fun execute()
}

interface SyncController {
    suspend fun sync(force: Boolean)
}

/** Loads a value on request (StreamActionCoroutine tag 20 returns it). */
interface ValueLoader {
    suspend fun load(): Any?
}

/** A camera stream whose picture can be blacked out: the filter is made once and kept. */
interface CameraStreamer {
    val camera: StreamBase
    var blackFilter: BlackFilterRender?
}

/** A camera recording whose picture can be blacked out, like [CameraStreamer]. */
interface CameraRecorder : CameraStreamer

/** The streamer behind a controller: whether its preview shows, and the filter that blacks it out. */
interface PreviewStreamer {
    var preview: Boolean
    val glInterface: GlStreamInterface
    val blackFilter: BlackFilterRender
}

/** Frames to draw as they arrive on updates (PageLoader case 3); pending is the frame being drawn. */
interface StatusState {
    val updates: ReceiveChannel<Any?>
    val target: Any?
    val density: Density
    var pending: Any?

    fun render(target: Any?, update: Any?, cornerRadius: Float, strokeWidth: Float)
}

/** A session whose current flow of values PageLoader case 0 follows after the next frame. */
interface Session {
    fun current(): Flow<Any?>?
}
