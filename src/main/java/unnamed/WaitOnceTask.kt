package unnamed

// Suspends until the signal is done
class WaitOnceTask(
    private val signal: DropShadowKey
) {
    /**
     * Suspends the caller until the signal completes, then returns.
     */
    suspend fun invokeSuspend() {
        signal.await()
    }
}
