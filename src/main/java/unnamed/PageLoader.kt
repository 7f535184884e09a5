/*
 * Implements a suspend (CoroutineScope) -> Unit whose invoke casts first and second to the types
 * one of seven routines expects, chosen by caseIndex. The routines read session state after a
 * frame, size a marker with a spring, blink a presenter's alpha, render queued status updates,
 * send on a client stream after a delay, write a closing alert record to a TLS socket, and run a
 * handler once a job ends. The four-argument constructor drops its Continuation, so it behaves the
 * same as the three-argument form.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import com.pedro.common.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds

// Suspending blocks that share one class; caseIndex picks the block to run.
class PageLoader(
    private val first: Any?,
    private val second: Any?,
    private val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only second is set, because loadStatus reads the status from second and takes its scope from
     * invoke.
     */
    constructor(status: StatusState) : this(null, status, 3)

    /** The form Java launches (first, second, completion, caseIndex). */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Byte) :
        this(first, second, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex.toInt()) {
            0 -> loadSession(first as Session, second as DtlsConfig)
            1 -> loadDonation(first as DonationType, second as Animatable<Float, AnimationVector1D>)
            2 -> loadPresenter(first as Job?, second as Presenter)
            3 -> loadStatus(scope, second as StatusState)
            4 -> loadClient(first as Client, second as MediaUrlMatcher)
            5 -> loadSocket(first as Engine, second as TlsSocketOutput)
            else -> loadHandler(first as Job, second as Handler2)
        }
    }

    private suspend fun loadSession(session: Session, config: DtlsConfig) {
        // Wait for the next frame before reading the current state.
        frameClock(coroutineContext).withFrame(FrameCallback(FrameAction(9), 1))
        // When there is no current value, nothing is collected.
        val next = session.current() ?: return
        next.collect(ConfigCollector(config, 0))
    }

    private suspend fun loadDonation(type: DonationType, marker: Animatable<Float, AnimationVector1D>) {
        // Types other than DONATION show the marker at normal size at once, with no animation.
        if (type != DonationType.DONATION) {
            marker.snapTo(1.0f)
            return
        }
        // Donations start enlarged and spring back to normal size.
        marker.snapTo(1.3f)
        // A damping ratio of 0.5 is underdamped, so the marker overshoots 1.0 and settles after a
        // few bounces; the stiffness is 200.
        marker.animateTo(1.0f, springSpec(0.5f, 200.0f))
    }

    private suspend fun loadPresenter(job: Job?, presenter: Presenter) {
        // The previous job is cancelled and awaited first, so it has finished before this one
        // changes alpha.
        job?.cancelAndJoin()
        try {
            presenter.alpha.update(1.0f)
            // A presenter that does not blink stays fully visible until cancelled; the finally
            // block then hides it.
            if (!presenter.blinking) awaitCancellation()
            // Toggle visibility every 500 ms until cancelled.
            while (true) {
                delay(500L)
                presenter.alpha.update(0.0f)
                delay(500L)
                presenter.alpha.update(1.0f)
            }
        } finally {
            // However the routine ends, alpha is left at 0.
            presenter.alpha.update(0.0f)
        }
    }

    private suspend fun loadStatus(scope: CoroutineScope, status: StatusState) {
        try {
            // Whether the loop ends because the scope is no longer active or because receive or
            // render throws, the finally block clears pending.
            while (scope.coroutineContext.isActive) {
                val update = status.updates.receive()
                // The last two arguments are 6 and 1 converted to pixels through the state's
                // density.
                status.render(status.target, update, status.density.toPx(6.0f), status.density.toPx(1.0f))
            }
        } finally {
            status.pending = null
        }
    }

    private suspend fun loadClient(client: Client, matcher: MediaUrlMatcher) {
        delay(1000.milliseconds)
        // After the one-second wait the client is checked again, so nothing is sent if streaming
        // has stopped in the meantime.
        if (client.streaming) {
            // The timestamp is recorded before the send starts.
            client.lastSentMicros.set(TimeUtils.getCurrentTimeMicro())
            client.sender.send(matcher.socket as StreamSocketBase)
        }
    }

    private suspend fun loadSocket(engine: Engine, socket: TlsSocketOutput) {
        // closeSignal is completed in the finally block, so anything waiting on it is released
        // whether the alert is sent or an exception is thrown.
        val closeSignal = engine.closeSignal
        try {
            // Alert payload: level 1, description 0.
            val payload = PacketBuilder()
            payload.writeByte(1)
            payload.writeByte(0)
            val record = TlsRecord(RecordType.Alert, TlsVersion.TLS12, payload)
            // With useCipher set, the record is encrypted by the engine's cipher before sending;
            // otherwise it is sent unencrypted.
            sendRecord(socket, if (engine.useCipher) engine.cipher.value.encrypt(record) else record)
            socket.flush()
        } finally {
            closeSignal.complete(Unit)
        }
    }

    private suspend fun loadHandler(job: Job, handler: Handler2) {
        // handle runs only after the job completes, whether it completes normally, fails or is
        // cancelled.
        job.join()
        handler.handle()
    }

    /** The frame clock of the coroutine's context (the main thread's when it has none). */
    private fun frameClock(context: CoroutineContext) = FrameClocks.of(context)

    /**
     * Suspends until the next frame of this clock and passes onFrame on to awaitFrame.
     */
    private suspend fun FrameClocks.withFrame(onFrame: (Long) -> Any?) = awaitFrame(onFrame)

    private fun springSpec(dampingRatio: Float, stiffness: Float) = spring<Float>(dampingRatio, stiffness)

    /** Writes one TLS record to the socket and flushes it. */
    private suspend fun sendRecord(socket: TlsSocketOutput, record: TlsRecord) = runSuspendableCall(socket, record)
}
