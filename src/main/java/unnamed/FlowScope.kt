package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The scope a pointer-input handler awaits its node's events in (AwaitPointerEventScope), with
 * vf3 the same scope under its short names. [awaitEvent] resumes the handler inside the dispatch
 * of the awaited pass, so what it consumes there is seen by the later passes and by the nodes the
 * event goes to next. Made by [awaitPointerEventScope].
 */
interface FlowScope : vf3 {
    val pointerNode: PointerInputNode

    /** The touch settings of the node's layout (touch slop, long-press timeout). */
    val configuration: TouchConfig

    /** The next event of [pass]; an event with no changes when the pointer stream was cancelled. */
    suspend fun awaitEvent(pass: SuspendStage = SuspendStage.Main): PointerEventList

    /** The result of [block], or null when an event it awaits does not come within [timeMillis]. */
    suspend fun <T> awaitWithTimeout(timeMillis: Long, block: suspend FlowScope.() -> T): T?
}

/** Runs [block] on the events this node receives from now on (awaitPointerEventScope). */
suspend fun <R> PointerInputNode.awaitPointerEventScope(block: suspend FlowScope.() -> R): R {
    val scope = PointerEventScope(this, coroutineContext[Job])
    addListener(scope)
    try {
        return scope.block()
    } finally {
        removeListener(scope)
        scope.dispose()
    }
}

/** The first change of the next main-pass event that has one. */
suspend fun FlowScope.await(): PointerInputChange {
    while (true) {
        val changes = awaitEvent().changes
        if (changes.isNotEmpty()) return changes[0]
    }
}

/** The first change that went down and was not consumed (awaitFirstDown). */
suspend fun FlowScope.awaitFirstPress(): PointerInputChange {
    while (true) {
        val down = awaitEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !it.isPositionConsumed() }
        if (down != null) return down
    }
}

/** [block] applied to the next change, or null when no change comes within [timeMillis]. */
suspend fun FlowScope.awaitTimeout(timeMillis: Long, block: suspend (Any?) -> Any?): Any? =
    awaitWithTimeout(timeMillis) { block(await()) }

/**
 * One tap gesture: the first press is consumed and [onPress] runs for its position in [scope],
 * with [pressScope] as its receiver; a release of that pointer inside the node is consumed and
 * [onTap] gets its position. A pointer that is consumed elsewhere, leaves the node or is
 * cancelled ends the gesture without a tap.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FlowScope.runGestures(scope: TaskScope, pressScope: Handler2, onPress: ComposableFunction, onTap: Callback0) {
    val down = awaitFirstPress()
    down.consumeAll()
    val press = onPress as suspend (Any?, Any?) -> Any?
    scope.launch { press(pressScope, PackedOffset(down.position)) }
    val up = awaitUp(down.id) ?: return
    up.consumeAll()
    onTap.invoke(PackedOffset(up.position))
}

/** The release of [pointerId], or null when the gesture is taken or cancelled first (waitForUpOrCancellation). */
private suspend fun FlowScope.awaitUp(pointerId: Long): PointerInputChange? {
    while (true) {
        val change = awaitEvent().changes.firstOrNull { it.id == pointerId } ?: return null
        if (change.isPositionConsumed() || isOutside(change)) return null
        if (!change.pressed) return change
        // A node nearer the root may take the gesture in the final pass.
        if (awaitEvent(SuspendStage.Final).changes.any { it.id == pointerId && it.isPositionConsumed() }) return null
    }
}

private fun FlowScope.isOutside(change: PointerInputChange): Boolean {
    val padding = e()
    val size = pointerNode.size
    val x = PackedOffset.x(change.position)
    val y = PackedOffset.y(change.position)
    return x < -PackedOffset.x(padding) || x > (size shr 32).toInt() + PackedOffset.x(padding) ||
        y < -PackedOffset.y(padding) || y > size.toInt() + PackedOffset.y(padding)
}

/** Thrown into a handler waiting for an event when its time limit runs out. */
private class PointerTimeout : CancellationException("Pointer event timeout")

/**
 * The [FlowScope] of one handler: it listens to the node's events and resumes the waiting handler
 * directly, without dispatching, while the event is being delivered.
 */
@OptIn(InternalCoroutinesApi::class)
internal class PointerEventScope(override val pointerNode: PointerInputNode, job: Job?) : FlowScope, PointerInputNode.Listener {
    private var waiter: Continuation<PointerEventList>? = null
    private var waitPass = SuspendStage.Main
    /** A failure that came while the handler was not waiting; the next wait throws it. */
    private var pendingFailure: Throwable? = null
    private val cancelHandle: DisposableHandle? =
        job?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            fail(cause ?: CancellationException("Pointer input stopped"))
        }

    fun dispose() {
        cancelHandle?.dispose()
    }

    override val configuration: TouchConfig
        get() = pointerNode.requireLayoutNode().viewConfiguration as? TouchConfig
            ?: TouchConfig(android.view.ViewConfiguration.get((pointerNode.requireOwner() as View).context))

    override suspend fun awaitEvent(pass: SuspendStage): PointerEventList {
        pendingFailure?.let {
            pendingFailure = null
            throw it
        }
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            waitPass = pass
            waiter = continuation
            COROUTINE_SUSPENDED
        }
    }

    override fun onEvent(changes: List<PointerInputChange>, pass: SuspendStage, size: Long) {
        if (pass != waitPass) return
        val continuation = waiter ?: return
        waiter = null
        continuation.resume(pointerNode.currentEvent)
    }

    override fun onCancel() {
        val continuation = waiter ?: return
        waiter = null
        continuation.resume(PointerEventList(ArrayList()))
    }

    private fun fail(cause: Throwable) {
        val continuation = waiter
        if (continuation == null) {
            pendingFailure = cause
            return
        }
        waiter = null
        continuation.resumeWithException(cause)
    }

    override suspend fun <T> awaitWithTimeout(timeMillis: Long, block: suspend FlowScope.() -> T): T? {
        val timeout = PointerTimeout()
        val timer = pointerNode.getCoroutineScope().launch {
            delay(timeMillis)
            fail(timeout)
        }
        return try {
            block()
        } catch (e: PointerTimeout) {
            if (e !== timeout) throw e
            null
        } finally {
            timer.cancel()
            if (pendingFailure === timeout) pendingFailure = null
        }
    }

    override val Z: vf3.NodeSize
        get() = vf3.NodeSize(pointerNode.size)

    override suspend fun c(pass: fb2): db2 {
        val changes = awaitEvent(SuspendStage.valueOf(pass.name)).changes
        val shortChanges = changes.map { change ->
            PointerEventChange(change.id, change.uptimeMillis, change.position, change.pressed).also { if (change.isPositionConsumed()) it.a() }
        }
        // The event type: 1 a press, 2 a release, 3 a move.
        val type = when {
            changes.any { it.pressed && !it.previousPressed } -> 1
            changes.any { !it.pressed && it.previousPressed } -> 2
            else -> 3
        }
        return db2(shortChanges, type)
    }

    /** How far touches outside the node still count, to reach the minimum touch target of 48 dp. */
    override fun e(): Long {
        val minimum = pointerNode.toPx(48f)
        val size = pointerNode.size
        return PackedOffset.of(max(0f, (minimum - (size shr 32).toInt()) / 2f), max(0f, (minimum - size.toInt()) / 2f))
    }

    override fun f(): vf3.Timeouts {
        val timeout = configuration.longPressTimeout.toFloat()
        return vf3.Timeouts { timeout }
    }

    override suspend fun <T> j(timeMillis: Long, block: suspend vf3.() -> T): T? =
        awaitWithTimeout(timeMillis) { block(this) }
}
