package unnamed

import kotlin.coroutines.CoroutineContext

// Helpers of CommonUtils.runWithTimeout (kotlinx withTimeoutOrNull written out).

/** The timer of a coroutine context (its dispatcher's Delay, or the default one). */
fun delayOf(context: CoroutineContext): TimeoutScheduler = TimeoutScheduler.of(context)

/** Starts block undispatched in coroutine with receiver; see TimeoutScheduler.start. */
fun <T, R> startIgnoringTimeout(coroutine: TimeoutCallback<T>, alwaysRethrow: Boolean, receiver: R, block: suspend R.() -> T): Any? =
    TimeoutScheduler.start(coroutine, alwaysRethrow, receiver, block)

/**
 * A kotlin.time.Duration, given as its raw long (value shifted left by one, low bit set for
 * milliseconds, clear for nanoseconds), as whole milliseconds to wait: rounded up, 0 if not positive.
 */
fun durationToTimeout(duration: Long): Long {
    val value = duration shr 1
    if (value <= 0L) return 0L
    val inMillis = (duration and 1L) == 1L
    return if (inMillis) value else (value - 1) / 1_000_000L + 1
}
