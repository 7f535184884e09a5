package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand

/**
 * Turns the subscriber count into sharing commands: start while there are subscribers,
 * otherwise stop and later reset the replay cache.
 */
internal class ReplayResetLoop(
    private val outer: ca3,
) {

    suspend fun run(state: CompletionFlowCollector, timeout: Int) {
        // A positive count sends START; zero or less sends STOP, then STOP_AND_RESET_REPLAY_CACHE.
        if (timeout > 0) {
            state.emit(SharingCommand.START)
        } else {
            delay(0L)
            state.emit(SharingCommand.STOP)
            delay(Long.MAX_VALUE)
            state.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
