package unnamed;

import java.nio.ByteBuffer;

/** Copying from a packet queue into a ByteBuffer. */
public final class PacketQueueReader {
    private PacketQueueReader() {
    }

    /** Moves as many bytes of the queue's head segment as fit into target; returns the count. */
    public static int n(IoByteBuffer queue, ByteBuffer target) {
        if (queue.j()) {
            return 0;
        }
        PacketQueueSegment head = queue.V;
        int count = Math.min(head.b(), target.remaining());
        target.put(head.a, head.b, count);
        queue.h(count);
        return count;
    }
}
