/*
 * Sends queued data to the target of an OutgoingDatagram as one UDP datagram, as a coroutine whose
 * label field records where it paused. If the segment the queue exposes as V covers the queue's
 * size X, that segment is sent directly and the sent byte count goes to the queue's h. Otherwise
 * the queue is copied into a pooled buffer, and that buffer is sent instead. When a send returns
 * 0, the buffer goes to channelHolder.b and the locals are kept in the fields, so labels 1 and 2
 * can finish after resume.
 */
package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel

class DatagramWriter(
    val state: OutgoingDatagram,
    val channelHolder: UdpDatagramSocket,
    continuation: CoroutineContinuation?
) : CoroutineLambda(2, continuation), TypedFunction2<Any?, Any?, Any?> {
    /**
     * The size taken from the queue's X, kept across a pause.
     */
    var limit: Long = 0
    var sendResult: SharedBooleanRef? = null
    var bufferPool: TypedObjectPool<ByteBuffer>? = null
    var buffer: Any? = null
    var queue: IoByteBuffer? = null
    var chunk: PacketQueueSegment? = null
    var view: ByteBuffer? = null
    var writeBuffer: ByteBuffer? = null
    /**
     * 0 on the first run, 1 while waiting on the direct send and 2 while waiting on the pooled
     * send; any other value fails with illegalState.
     */
    var label: Byte = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        DatagramWriter(state, channelHolder, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as WrappedContextScope, p2 as CoroutineContinuation) as DatagramWriter).invokeSuspend(KotlinUnitHolder.a)

    override fun invokeSuspend(result: Any?): Any? {
        val channelHolder = this.channelHolder
        val readiness: SelectableInterestOps = channelHolder.W
        val channel: DatagramChannel = channelHolder.V
        val state = this.state
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED

        // On label 2 the pooled buffer goes back to the pool whether the result check throws or
        // not.
        if (label.toInt() == 2) {
            val pooled = this.buffer as ByteBuffer
            val pool = bufferPool!!
            try {
                ResultFailureCheck.o(result)
            } catch (e: Throwable) {
                pool.e(pooled)
                throw e
            }
            pool.e(pooled)
            return KotlinUnitHolder.a
        }

        val limit: Long
        val sendResult: SharedBooleanRef
        val currentQueue: IoByteBuffer
        val currentChunk: PacketQueueSegment
        val buffer: ByteBuffer
        when (label.toInt()) {
            0 -> {
                ResultFailureCheck.o(result)
                val queue = state.a
                val target = state.b
                limit = queue.X
                sendResult = SharedBooleanRef()
                currentQueue = state.a
                // An empty queue fails before anything is sent.
                if (currentQueue.j()) {
                    Errors.illegalArgument("Buffer is empty")
                    return null
                }

                currentChunk = currentQueue.V
                val data = currentChunk.a
                val offset = currentChunk.b
                val length = currentChunk.c - offset
                // The slice starts at position 0, so its final position equals the bytes taken;
                // offset 10 and end 1510 give 1500.
                buffer = ByteBuffer.wrap(data, offset, length).slice().asReadOnlyBuffer()

                // A shorter segment is not sent here. It sets the flag and leaves position 0, so
                // nothing is dropped below and the pooled path runs; for example, 1500 bytes
                // against a size of 2000.
                if (buffer.remaining() < limit) {
                    sendResult.V = true
                } else if (channel.send(buffer, um.c0(target)) != 0) {
                    readiness.h(SelectInterest.WRITE, false)
                    (buffer as Buffer).position(buffer.limit())
                } else {
                    // A zero result keeps every local in the fields with label 1 before the buffer
                    // goes to channelHolder.b, so the resumed call can rebuild them.
                    this.sendResult = sendResult
                    bufferPool = null
                    this.buffer = null
                    this.queue = currentQueue
                    chunk = currentChunk
                    view = buffer
                    writeBuffer = buffer
                    this.limit = limit
                    label = 1
                    if (channelHolder.b(buffer, target, this) === suspended) {
                        return suspended
                    }
                    (buffer as Buffer).position(buffer.limit())
                }
            }
            1 -> {
                limit = this.limit
                val written = writeBuffer!!
                buffer = view!!
                currentChunk = chunk!!
                currentQueue = queue!!
                sendResult = this.sendResult!!
                ResultFailureCheck.o(result)
                (written as Buffer).position(written.limit())
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Both direct paths leave the position at the slice limit, so this is the full segment
        // length, or 0 on the flagged path.
        val bytesWritten = buffer.position()
        if (bytesWritten != 0) {
            if (bytesWritten < 0) {
                Errors.illegalState("Returned negative read bytes count")
                return null
            }
            if (bytesWritten > currentChunk.b()) {
                Errors.illegalState("Returned too many bytes")
                return null
            }
            currentQueue.h(bytesWritten)
        }

        // Without the flag, the data went out from the segment and nothing more is sent.
        if (!sendResult.V) {
            return KotlinUnitHolder.a
        }

        // The head segment holds less than the whole packet, so it is copied into a pooled buffer.
        val pool = DatagramBufferPool.b
        // This call owns the pooled buffer from here on. It goes back to the pool on a throw,
        // after an immediate send and on the label 2 resume; while paused it stays in the buffer
        // field.
        val pooled = pool.a()
        val sent = try {
            val packetBuffer = pooled as ByteBuffer
            val queue = state.a
            val target = state.b
            // Copies until the queue is empty or the buffer is full; flip then limits the send to
            // the copied bytes.
            while (!queue.j() && packetBuffer.hasRemaining()) {
                PacketQueueReader.n(queue, packetBuffer)
            }
            (packetBuffer as Buffer).flip()

            // A nonzero result ends with null, which differs from the suspend marker, so the
            // buffer returns to the pool at once.
            if (channel.send(packetBuffer, um.c0(target)) != 0) {
                readiness.h(SelectInterest.WRITE, false)
                null
            } else {
                this.sendResult = null
                bufferPool = pool
                this.buffer = pooled
                this.queue = null
                chunk = null
                view = null
                writeBuffer = null
                this.limit = limit
                label = 2
                channelHolder.b(packetBuffer, target, this)
            }
        } catch (e: Throwable) {
            pool.e(pooled)
            throw e
        }
        if (sent === suspended) {
            return suspended
        }
        pool.e(pooled)
        return KotlinUnitHolder.a
    }
}
