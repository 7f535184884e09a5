/*
 * Runs one of five suspending routines, chosen by caseIndex, when the object is invoked. The
 * routines forward reads from a Listener into a producer, refresh a poll's count every minute,
 * collect an Emitter into a ChannelProducer, run an action after a Job ends, or wrap an attach
 * call in before and after hooks. Constructor values are cast only inside invoke, so a caseIndex
 * paired with the wrong arguments fails there with a cast error.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
// The count poll's subject (case 1) is a CountPoll, not the crypto Wildcard of TaggedContainer.
import unnamed.CountPoll as Wildcard

// Suspending blocks that share one class; caseIndex picks the block to run.
class ChannelJob(
    private val temp: CoroutineContext?,
    private val subject: Any?,
    private val caseIndex: Byte,
    private val extra: Any? = null,
) {
    /**
     * Leaves temp null, so only cases 0 and 1 suit this form; cases 2 and 3 cast temp to non-null
     * types.
     */
    constructor(subject: Any?, caseIndex: Byte) : this(null, subject, caseIndex)

    /**
     * Case 4 falls to the else branch, which reads owner from extra and hook from subject.
     */
    constructor(owner: Owner3, hook: AttachHook) : this(null, hook, 4, owner)

    /**
     * The receiver is the producer in case 0, the ChannelProducer in case 2 and the scope in case
     * 3; the other cases ignore it.
     */
    suspend operator fun invoke(receiver: Any?) {
        when (caseIndex.toInt()) {
            0 -> readLoop(receiver as ElementProducer, subject as Listener)
            1 -> pollLoop(subject as Wildcard)
            2 -> emit(temp as CoroutineContext, subject as Emitter, receiver as ChannelProducer)
            3 -> invokeAction(temp as Job, subject as suspend (CoroutineScope) -> Any?, receiver as CoroutineScope)
            else -> handleAttach(extra as Owner3, subject as AttachHook)
        }
    }

    private suspend fun readLoop(producer: ElementProducer, listener: Listener) {
        try {
            while (true) {
                // Only an IOException from read or send stops forwarding; any other exception,
                // cancellation included, propagates.
                producer.send(listener.read())
            }
        } catch (exception: IOException) {
            // An I/O error ends the loop quietly.
        }
    }

    private suspend fun pollLoop(wildcard: Wildcard) {
        val fetcher = CountFetcher(1)
        // Refresh the count once a minute.
        while (true) {
            val settings = wildcard.settings.value
            val host = settings.server.host.trim().toString()
            val count = wildcard.count
            // A count is fetched only when counting and the server are both enabled, the trimmed
            // host is non-empty and the active connection reports ready; otherwise the count is
            // set to null, which clears any earlier value.
            val value = if (settings.general.countEnabled && settings.server.enabled && host.length > 0 &&
                ConnectionRegistry.active()?.isReady() == true
            ) {
                fetcher.fetch(host)
            } else {
                null
            }
            count.set(value)
            delay(60000L)
        }
    }

    private suspend fun emit(context: CoroutineContext, emitter: Emitter, producer: ChannelProducer) {
        // An empty context needs no switch, so collection runs directly in the caller's context.
        if (context == EmptyCoroutineContext) {
            emitter.collect(ChannelCollector(producer, 0))
        } else {
            withContext(context) { emitter.collect(ChannelCollector(producer, 0)) }
        }
    }

    private suspend fun invokeAction(job: Job, action: suspend (CoroutineScope) -> Any?, scope: CoroutineScope) {
        // join returns however the job ends, so the action also runs after the job fails or is
        // cancelled.
        job.join()
        action(scope)
    }

    private suspend fun handleAttach(owner: Owner3, hook: AttachHook) {
        try {
            owner.beforeAttach?.run()
            hook.attach(owner)
        } finally {
            owner.afterAttach?.run()
        }
    }
}
