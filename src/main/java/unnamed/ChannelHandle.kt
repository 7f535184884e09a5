package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel as KChannel

/**
 * A buffered [Channel] as Java code uses it: trySend offers an element without waiting and tells
 * whether it was taken; receiveSuspend waits for the next element (its argument is not used).
 */
class ChannelHandle(capacity: Int, overflow: BufferOverflow) : Channel(KChannel<Any?>(capacity, overflow)) {
    @JvmName("trySend")
    fun offerElement(element: Any?): Boolean = trySend(element).isSuccess

    suspend fun receiveSuspend(element: Any?): Any? = receive()
}
