/*
 * Builds suspend blocks that run in a CoroutineScope. They replace a stored timer value, run a
 * pending callback before an action, retry an emote load with growing pauses, or emit values once
 * a connection finishes.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** What a forwarded action is handed. */
typealias ActionArgument = Any?

object EmoteRetryLoop {

    fun runStateUpdate(state: BooleanState, delayMs: Long, sink: ValueSink?): suspend CoroutineScope.() -> Unit = {
        val current = state.value as TimeValue?
        if (current != null) {
            // If a TimeValue is already stored, it is first emitted wrapped in FlowValue and then
            // cleared, so the sink sees the old value end before the new one is emitted.
            val cancelled = FlowValue(current)
            sink?.emit(cancelled)
            state.value = null
        }
        val next = TimeValue(delayMs)
        sink?.emit(next)
        state.value = next
    }

    fun runForward(holder: PendingHolder, action: (ActionArgument) -> Any?, argument: ActionArgument): suspend CoroutineScope.() -> Unit = {
        holder.pending?.invoke()
        action(argument)
    }

    /** Loads 7TV/BTTV emotes and retries incomplete loads, doubling the pause each time up to one hour. */
    fun runRetry(platform: StreamPlatform, loader: EmoteLoader, name: String): suspend CoroutineScope.() -> Unit = {
        var waitMs = 30_000L
        while (true) {
            val result = loader.load(platform, name)
            // The result is published on every attempt, so partial emotes show before a later
            // retry completes them.
            loader.emotes.value = result.emotes
            if (!result.incomplete) {
                Log.i("BrixChat", "эмодзи 7TV/BTTV: ${result.emotes.size} для ${platform.serialName}")
                break
            } else Log.w("BrixChat", "эмодзи 7TV/BTTV: не всё загрузилось, повтор через ${waitMs / 1000} с")
            delay(waitMs)
            // The pauses run 30 s, 60 s, 120 s and so on; the eighth would be 3,840 s and is
            // capped to 3,600 s.
            waitMs = (waitMs * 2).coerceAtMost(60 * 60_000L)
        }
    }

    fun runConnectThenEmit(connection: DeferredJob, delayMs: Long, sink: ValueSink): suspend CoroutineScope.() -> Unit = {
        connection.await()
        val time = TimeValue(delayMs)
        val completed = CompletedValue(time)
        sink.emit(time)
        sink.emit(completed)
    }
}
