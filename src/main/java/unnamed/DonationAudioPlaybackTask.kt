package unnamed

class DonationAudioPlaybackTask(
    private val variant: Byte,
    private val scope: ExtraMarker,
    private val session: AudioSession,
) {
    suspend fun run() {
        // 0 runs one scoped task, 1 collects the playback timer, and any other value launches four
        // session callbacks in parallel.
        when (variant) {
            0.toByte() -> ConnectionState2.withScope(SuspendWork(scope, session, null, 1.toByte()))
            1.toByte() -> FlowBuilder.collect(scope, PlaybackTimer(session, null))
            else -> {
                ParallelRunner.launchAll(
                    scope,
                    StartCallback(session, 0.toByte()),
                    CallbackInvoker(session, 0.toByte()),
                    CallbackInvoker(session, 1.toByte()),
                    ErrorCallback(session, 15.toByte()),
                )
            }
        }
    }
}
