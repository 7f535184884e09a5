package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Builds the reconnect timer that the RTMP streamer knows as HandshakeJob. */
fun HandshakeJob(
    scope: CoroutineScope,
    onAttempt: (Int) -> Unit,
    onRetry: () -> Unit,
    onAuthFailure: () -> Unit,
): HandshakeRetryer = HandshakeRetryer(scope, onAttempt, onRetry, onAuthFailure)

/**
 * Reconnect timer: each [retry] reports the attempt number, waits a backoff delay (1 s doubling
 * up to 30 s) and runs onRetry. After [MAX_ATTEMPTS] retries onAuthFailure runs instead (the
 * session then counts as failed) and the count starts over. [cancel] and [close] drop a pending
 * retry and reset the count, except while onRetry runs (its reconnect cancels too).
 */
class HandshakeRetryer(
    private val scope: CoroutineScope,
    private val onAttempt: (Int) -> Unit,
    private val onRetry: () -> Unit,
    private val onAuthFailure: () -> Unit,
) {
    private var job: Job? = null
    private var attempts = 0
    private var retrying = false

    @Synchronized
    fun retry() {
        job?.cancel()
        if (attempts >= MAX_ATTEMPTS) {
            job = null
            attempts = 0
            onAuthFailure()
            return
        }
        val attempt = ++attempts
        val delayMs = minOf(1000L shl minOf(attempt - 1, 5), 30_000L)
        onAttempt(attempt)
        job = scope.launch {
            delay(delayMs)
            retrying = true
            try { onRetry() } finally { retrying = false }
        }
    }

    @Synchronized
    fun cancel() {
        job?.cancel()
        job = null
        if (!retrying) attempts = 0
    }

    fun close() = cancel()

    private companion object {
        const val MAX_ATTEMPTS = 10
    }
}
