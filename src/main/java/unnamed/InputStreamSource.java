/*
 * Adapts an InputStream into a TimedSource by reading directly into the sink Buffer's writable
 * tail segment. Each read checks the timeout first and fills at most one segment. It advances the
 * segment limit and the buffer size by the same count. At end of stream, a tail segment that is
 * still empty is unlinked and returned to SegmentPool.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements TimedSource {
    public final InputStream in;

    public final Timeout timeout;

    public InputStreamSource(InputStream inputStream, Timeout timeoutSpec) {
        this.in = inputStream;
        this.timeout = timeoutSpec;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.in.close();
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        // Forces a NullPointerException on a null sink before the timeout check or any read.
        sink.getClass();
        try {
            try {
                this.timeout.throwIfReached();
                Buffer.Segment segment = sink.writableSegment(1);
                // Reads at most byteCount and the room left in the 8192-byte segment, so a limit
                // of 8000 leaves 192.
                int i = (int) Math.min(byteCount, 8192 - segment.limit);
                int read = this.in.read(segment.data, segment.limit, i);
                if (read != -1) {
                    // The segment limit and sink.size must grow together, or the buffer's size
                    // would disagree with its segments.
                    segment.limit += read;
                    sink.size += read;
                    return read;
                }
                // On end of stream, pos equal to limit means the tail segment holds no data. It is
                // popped from the head and recycled so the buffer does not keep an empty segment.
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return -1L;
            } catch (AssertionError e2) {
                // Only AssertionErrors that isSocketError recognises are turned into IOException;
                // every other one is rethrown unchanged.
                if (Exceptions.isSocketError(e2)) {
                    throw new IOException(e2);
                }
                throw e2;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unwrapped, so an IOException from in.read reaches the caller
            // even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "source(" + this.in + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
