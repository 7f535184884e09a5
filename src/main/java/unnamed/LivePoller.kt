/*
 * Waits up to POLL_MS for a polled entry that matches the baseline, with statusSink set to true
 * during the wait. A match whose d flag is false calls onLive. A match that moves past maxDelay
 * calls nothing. No match calls onOffline and then ai3.i.
 */
package unnamed

import android.os.SystemClock

class LivePoller(
    private val statusSink: OneArgFunction,
    private val onLive: Content,
    private val onOffline: Content,
) {
    suspend fun poll(scope: vf3) {
        val baseline = ai3.b(scope)
        statusSink.d(true)
        val baseCreatedAt = baseline.c
        // Three times scope.f().d(): for example, 8f gives a bound of 24f.
        val maxDelay = scope.f().d() * 3f

        var sawDifferent = false
        val deadline = SystemClock.elapsedRealtime() + POLL_MS
        var live: PointerEventChange? = null
        while (true) {
            // Time left until the one fixed deadline, clamped at zero so it is never negative.
            val remaining =
                (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
            val polled = scope.j(remaining, AwaitEventBlock(2, null, 1.toByte())) as db2?
            live = polled?.a?.firstOrNull { mb2.e(it.a, baseline.a) }
            // Still pressed and within the slop: keep waiting until the deadline.
            if (live != null && live.d) {
                if (BoxedOffset.c(BoxedOffset.d(live.c, baseCreatedAt)) > maxDelay) {
                    live = null
                    sawDifferent = true
                } else {
                    continue
                }
            }
            break
        }

        // Reset before either callback runs.
        statusSink.d(false)
        if (live != null) {
            onLive()
            return
        }
        // An entry past maxDelay ends the wait with neither callback.
        if (sawDifferent) return
        onOffline()
        ai3.i(scope, fb2.Main)
    }

    private companion object {
        const val POLL_MS = 1_500L
    }
}
