package unnamed

/**
 * Turns the subscriber count into sharing commands: start while there are subscribers,
 * otherwise stop and later reset the replay cache.
 */
internal class ReplayResetLoop(
    private val outer: ca3,
) {

    suspend fun run(state: bt0, timeout: Int) {
        // A positive count sends START; zero or less sends STOP, then STOP_AND_RESET_REPLAY_CACHE.
        if (timeout > 0) {
            state.f(SharingCommand.START)
        } else {
            zb0.D(0L)
            state.f(SharingCommand.STOP)
            zb0.D(Long.MAX_VALUE)
            state.f(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
