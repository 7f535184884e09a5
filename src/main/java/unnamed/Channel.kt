package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel as KChannel

/**
 * A coroutine channel of any element (kotlinx Channel, which does the sending and receiving).
 * b(cause, handled) closes it with cause and drops what is still buffered, answering whether this
 * call closed it; f(cause) closes it; [receiveSuspend] receives from Java with an explicit
 * continuation.
 */
open class Channel(private val channel: KChannel<Any?>) : KChannel<Any?> by channel {
    constructor(capacity: Int) : this(KChannel<Any?>(capacity))

    fun b(cause: Throwable?, handled: Boolean): Boolean {
        val closedNow = channel.close(cause)
        channel.cancel(cause as? CancellationException)
        return closedNow
    }

    fun f(cause: Throwable?): Boolean = channel.close(cause)

    companion object {
        @JvmStatic
        suspend fun receiveSuspend(channel: Channel): Any? = channel.receive()
    }
}
