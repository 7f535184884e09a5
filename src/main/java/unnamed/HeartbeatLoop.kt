package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * A background task that runs a status check every 60 seconds while the scope is active.
 *
 * At most once an hour it also calls [SyncRepository.refreshStatus] first.
 *
 * Each cycle publishes the update result, or null when the check is disabled
 * or the condition is not met.
 */
class HeartbeatLoop(
    private val loopState: SyncRepository,
    private val condition: () -> Any?,
) {
    /**
     * With startTime at zero, the first enabled cycle refreshes as soon as clock() reads at least
     * one hour.
     */
    suspend fun run(scope: CoroutineScope) {
        var startTime = 0L

        while (scope.isActive) {
            if ((loopState.authApi() as ConnectionState).isLoggedIn()) {
                // 3600 * 1000 is one hour if clock() counts milliseconds.
                if ((loopState.homeApi() - startTime) >= (3600 * 1000)) {
                    loopState.refreshStatus()
                    startTime = loopState.homeApi()
                }

                loopState._updateEvent.value = when (condition()) {
                    // A non-success result publishes null.
                    true -> (loopState.runUpdate(ProbeBlock(loopState, null, 0)) as? ApiSuccess)?.data as Int?
                    else -> null
                }
            } else loopState._updateEvent.value = null

            // The delay also runs while disabled.
            delay(60000L)
        }
    }
}
