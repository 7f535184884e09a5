package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Several merged roles, told apart by the constructor used:
 * - (scope, onTick, isStreaming): the RTMP streamer's uptime ticker. [start] (re)starts a job in
 *   scope that, once a second, passes the whole seconds since start to onTick while isStreaming()
 *   holds (0 otherwise); the job is kept in [job] so the streamer can cancel it.
 * - (source, kind): an animation spec over source, picked by kind.
 * - a group of [unnamed.Job]s run one at a time by [scheduler] (a [Scheduler]); [jobs] holds the
 *   group's members.
 */
class JobHolder {
    @JvmField var job: Job? = null
    @JvmField var scheduler: Any? = null
    @JvmField var jobs: Any? = null
    /** The pair of the two-part roles: the emoji trie and glyph data, or two factories (see DataHolder). */
    @JvmField var item: Any? = null
    @JvmField var extra: Any? = null
    @JvmField val source: Any?
    @JvmField val kind: Byte
    private val scope: CoroutineScope?
    private val onTick: ((Long) -> Unit)?
    private val isStreaming: (() -> Boolean)?

    constructor(source: Any?, kind: Byte) {
        this.source = source
        this.kind = kind
        this.scope = null
        this.onTick = null
        this.isStreaming = null
    }

    constructor(scope: CoroutineScope, onTick: (Long) -> Unit, isStreaming: () -> Boolean) {
        this.source = null
        this.kind = 0
        this.scope = scope
        this.onTick = onTick
        this.isStreaming = isStreaming
    }

    fun start() {
        val scope = scope ?: return
        val onTick = onTick!!
        val isStreaming = isStreaming!!
        job?.cancel()
        val startedAt = SystemClock.elapsedRealtime()
        job = scope.launch {
            while (isActive) {
                onTick(if (isStreaming()) (SystemClock.elapsedRealtime() - startedAt) / 1000L else 0L)
                delay(1000L)
            }
        }
    }
}
