package unnamed

import com.pedro.common.frame.MediaFrame
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Turns encoded frames into protocol packets: packetize emits the packets of one frame, and
 * createAndSendPacket hands them on together. reset forgets the codec state (config already sent).
 */
abstract class BasePacketizer {
    /** By default runs the state-machine form, createAndSendPacket, which such a packetizer implements. */
    @Suppress("UNCHECKED_CAST")
    open suspend fun packetize(frame: MediaFrame, send: suspend (Packet) -> Unit) {
        val raw = send as Function2<Any?, Any?, Any?>
        val block = object : TwoArgFunction {
            override fun invoke(packet: Any?, continuation: Any?): Any? = raw.invoke(packet, continuation)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { createAndSendPacket(frame, block, it) }
    }

    /**
     * packetize as a hand-written state machine: send is the raw suspend block (packet,
     * continuation); returns COROUTINE_SUSPENDED while a send is suspended.
     */
    open fun createAndSendPacket(frame: MediaFrame?, send: TwoArgFunction?, continuation: CoroutineContinuation): Any? =
        throw UnsupportedOperationException("packetize is not implemented")

    abstract fun reset(deleteCache: Boolean)

    suspend fun createAndSendPacket(frame: MediaFrame, callback: suspend (List<Packet>) -> Unit) {
        val packets = ArrayList<Packet>()
        packetize(frame) { packets.add(it) }
        if (packets.isNotEmpty()) callback(packets)
    }
}
