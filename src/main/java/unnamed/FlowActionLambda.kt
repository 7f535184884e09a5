/*
 * A flow collector whose emit does one of three jobs picked by kind, reading its four untyped
 * slots as different types for each job. Kind 0 replaces any running job with a new one for every
 * value. Kind 1 starts or ends an input session through the two helper functions below. Any other
 * kind keeps nesting counters for paired start and end events and refreshes the holder when a
 * derived flag flips.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val jobRef = first as MediaUrlMatcher
                val job = jobRef.pattern as DeferredJob?
                if (job != null) {
                    job.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    job.join()
                }
                jobRef.pattern = Coroutines.launchIn(second as CoroutineScope, null,
                     ScopedFlowBlock(third as StreamConfig2, fourth as FlowCollector<Any?>, value, null), 1)
            }
            1.toByte() -> {
                val enabled = value as Boolean
                val copier = third as ClipboardCopier
                val session = first as StreamSessionViewModel
                // A session is started only when the value is true and the session is muted; any
                // other combination ends it.
                if (enabled && session.isMuted()) {
                    applyToggle(second as ToggleTarget, session,
                        copier.connectSync(), fourth as ToggleCallback, copier.pending)
                } else {
                    resetSession(session)
                }
            }

            else -> {
                val event = value as StateEvent
                val noOpCounter = third as SocketStateMachine
                val sidesCounter = second as SocketStateMachine
                val depthCounter = first as SocketStateMachine

                // Both TimeValueEnd and FlowValue close a depth level. For example, two TimeValue
                // events followed by one TimeValueEnd leave depth at 1, so inDepth stays true and
                // no refresh happens.
                when (event) {
                    is TimeValue        -> depthCounter.count++
                    is TimeValueEnd     -> depthCounter.count--
                    is FlowValue  -> depthCounter.count--
                    is SideStart -> sidesCounter.count++
                    is SideEnd   -> sidesCounter.count--
                    is NoOp        -> noOpCounter.count++
                    is NoOpEnd      -> noOpCounter.count--
                }
                val depthActive = depthCounter.count > 0
                val sidesActive = sidesCounter.count > 0
                val noOpActive = noOpCounter.count > 0
                val holder = fourth as FlowStateHolder
                // Refresh runs at most once per event, and only if some flag changed.
                var shouldRender = false
                if (holder.inDepth != depthActive) { holder.inDepth = depthActive; shouldRender = true }
                if (holder.inSides != sidesActive) { holder.inSides = sidesActive; shouldRender = true }
                if (holder.inNoOp      != noOpActive){ holder.inNoOp      = noOpActive; shouldRender = true }
                if (shouldRender) Renderer.refresh(holder)
            }
        }
    }
}

/** The target each field state's input session was started on, until it ends. */
private val startedInputs = java.util.WeakHashMap<StreamSessionViewModel, ToggleTarget>()

/** Starts an input session for [session] on [target] with the field's [value]; one started earlier ends first. */
internal fun applyToggle(target: ToggleTarget, session: StreamSessionViewModel, value: ClipboardCopier.Value, callback: ToggleCallback, pending: Any?) {
    // put returns the target from an earlier start. That target is stopped outside the lock and
    // before the new one starts.
    synchronized(startedInputs) { startedInputs.put(session, target) }?.stopInput()
    target.startInput(value, callback, pending)
}

/** Ends the input session of [session], if one is going. */
internal fun resetSession(session: StreamSessionViewModel) {
    synchronized(startedInputs) { startedInputs.remove(session) }?.stopInput()
}
