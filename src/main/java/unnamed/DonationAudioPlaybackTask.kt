/*
 * Runs one coroutine job for an audio session, picked by variant each time it is invoked on a
 * CoroutineScope: 0 awaits a SuspendWork handed to ConnectionState2.withScope, and 1 collects from
 * scope into a PlaybackTimer. The secondary constructor ignores its completion argument.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DonationAudioPlaybackTask(
    private val variant: Byte,
    private val scope: ExtraMarker,
    private val session: AudioSession,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches (session, scope, completion, variant). */
    constructor(session: AudioSession, scope: ExtraMarker, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Byte) :
        this(variant, scope, session)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            0.toByte() -> awaitJava<Any?> { ConnectionState2.withScope(SuspendWork(session, scope, null, 1.toByte()), it) }
            1.toByte() -> FlowBuilder.collect(scope, PlaybackTimer(session, null))
            else -> {
                // Every other variant starts four session callbacks together in the given
                // coroutineScope.
                ParallelRunner.launchAll(
                    coroutineScope,
                    StartCallback(session, 0.toByte()),
                    CallbackInvoker(session, 0.toByte()),
                    CallbackInvoker(session, 1.toByte()),
                    ErrorCallback(session, 15.toByte()),
                )
            }
        }
    }
}
