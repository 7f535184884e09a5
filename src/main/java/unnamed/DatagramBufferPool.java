package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

/** The pool of datagram buffers: direct buffers of 65535 bytes, the largest UDP payload. */
public final class DatagramBufferPool implements TypedObjectPool<ByteBuffer> {
    public static final DatagramBufferPool b = new DatagramBufferPool();
    private static final int SIZE = 65535;

    private final ArrayBlockingQueue<ByteBuffer> free = new ArrayBlockingQueue<>(64);

    @Override
    public ByteBuffer a() {
        ByteBuffer buffer = free.poll();
        return buffer != null ? buffer : ByteBuffer.allocateDirect(SIZE);
    }

    @Override
    public void e(ByteBuffer instance) {
        instance.clear();
        free.offer(instance);
    }
}
