package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A one-time signal: await suspends until complete has been called. */
class DropShadowKey {
    private val done = CompletableDeferred<Unit>()

    fun complete() {
        done.complete(Unit)
    }

    suspend fun await() {
        done.await()
    }
}
