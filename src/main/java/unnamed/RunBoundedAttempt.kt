package unnamed

import java.util.concurrent.CancellationException

suspend fun runBoundedAttempt(
    owner: CooperativeCollector,
    input: Any,
    request: Raw,
    timeoutMillis: Long
): AttemptResult<Int> {
    return try {
        owner.state.translation = owner.runner.read(input) as V2
        val initial = request.land
        owner.renderStatus.value = initial
        owner.cadence.value = true
        // Run on a copy of the current state; the flag is set when a bound stops the run
        val c1 = owner.state
        val value = c1.renderStatus.value
        val ve1 = toSnapshot(c1.translation)
        val l = c1.fragment
        val a01 = c1.first
        val qe1 = AnimationState(c1.runner, value, ve1, l, Long.MIN_VALUE, a01)
        val ik = BooleanRef()
        val oc1 = CompositeAction(owner, qe1, ik, 1)
        AttemptRunner.run(qe1, request, timeoutMillis, oc1)
        // A set flag after the run means a bound stopped it; otherwise it finished.
        val me1 = if (ik.fragment) StopReason.BoundReached else StopReason.Finished
        owner.release()
        AttemptResult(qe1, me1)
    } catch (e: CancellationException) {
        // Release on cancellation too, then rethrow so the caller still sees the cancellation.
        owner.release()
        throw e
    }
}

/** An animation vector (AnimationVector2D and its kin). */
typealias V2 = AnimationVector

/** A copy of the animation vector [vector]. */
fun toSnapshot(vector: Any?): AnimationVector = ComposableLambdasKt.copyVector(vector as AnimationVector)
