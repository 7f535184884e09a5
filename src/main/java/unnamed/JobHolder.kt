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
 * - (source, kind): an animation spec over source, picked by kind. Kind 12 animates each
 *   component of a vector with its own float spec from source (VectorizedFloatAnimationSpec).
 * - a dialog: [owner] dismisses it, [lookup] holds its properties, [content] is shown in it.
 * - a group of [unnamed.Job]s run one at a time by [scheduler] (a [Scheduler]); [jobs] holds the
 *   group's members; [attach] adds one.
 * - a pointer interop filter: [dispatchState] tells whether the events of the current gesture go
 *   to the view.
 */
class JobHolder {
    @JvmField var job: Job? = null
    @JvmField var scheduler: Any? = null
    @JvmField var jobs: Any? = null
    /** The pair of the two-part roles: the emoji trie and glyph data, or two factories (see DataHolder). */
    @JvmField var item: Any? = null
    @JvmField var extra: Any? = null
    /** The dialog role (ComposableSlots): what dismisses it, its properties and its content (composer, changed). */
    @JvmField var owner: Any? = null
    @JvmField var lookup: Any? = null
    @JvmField var content: Any? = null
    @JvmField val source: Any?
    @JvmField var dispatchState: DispatchState? = null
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

    private fun componentSpec(index: Int): TimingFunction =
        (source as? SpecProvider)?.get(index) ?: (source as IndexedValueSpecs).get(index) as TimingFunction

    /** Kind 12: the longest time any component takes, in nanoseconds. */
    fun measureTime(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        var longest = 0L
        for (i in 0 until initialValue.size()) {
            longest = maxOf(longest, componentSpec(i).getDuration(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return longest
    }

    fun valueAt(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        val out = initialValue.newVector()
        for (i in 0 until out.size()) {
            out.set(i, componentSpec(i).valueAt(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return out
    }

    fun velocityAt(playTime: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        val out = initialVelocity.newVector()
        for (i in 0 until out.size()) {
            out.set(i, componentSpec(i).velocityAt(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return out
    }

    /** Each component's velocity when its own animation ends. */
    fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        val out = initialVelocity.newVector()
        for (i in 0 until out.size()) {
            val spec = componentSpec(i)
            val start = initialValue.get(i)
            val end = targetValue.get(i)
            val velocity = initialVelocity.get(i)
            out.set(i, spec.velocityAt(spec.getDuration(start, end, velocity), start, end, velocity))
        }
        return out
    }

    companion object {
        /** Adds entry to holder's group (its jobs, a set made on first use); a Job joins the group. */
        @JvmStatic
        fun attach(holder: JobHolder, entry: Any?) {
            @Suppress("UNCHECKED_CAST")
            val members = holder.jobs as MutableCollection<Any?>? ?: LinkedHashSet<Any?>().also { holder.jobs = it }
            if (members.add(entry) && entry is unnamed.Job) {
                entry.group = holder
            }
        }
    }
}
