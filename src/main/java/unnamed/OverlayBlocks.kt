package unnamed

import kotlinx.coroutines.awaitCancellation

/**
 * Keeps a donation alert's audio session open while its pointer scope runs; when the task is
 * cancelled, the session is told its playback was cancelled.
 */
class PlaybackTimer(
    private val session: AudioSession,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ExtraMarker) -> Unit {
    override suspend fun invoke(scope: ExtraMarker) {
        try {
            awaitCancellation()
        } finally {
            session.onCancel()
        }
    }
}
