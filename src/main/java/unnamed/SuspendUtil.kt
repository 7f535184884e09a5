package unnamed

import kotlinx.coroutines.yield

/** Suspension helpers for Kotlin callers. */
object SuspendUtil {
    /** Suspends once, letting other coroutines on the dispatcher run, then continues. */
    suspend fun suspendOnce() = yield()
}
