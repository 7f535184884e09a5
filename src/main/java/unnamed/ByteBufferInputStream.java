package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads a byte buffer from its position as a stream; mark and reset are supported. */
public final class ByteBufferInputStream extends InputStream {
    private final ByteBuffer buffer;
    private int mark = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }

    @Override
    public long skip(long count) {
        int skipped = (int) Math.min(Math.max(count, 0), buffer.remaining());
        buffer.position(buffer.position() + skipped);
        return skipped;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public synchronized void mark(int readLimit) {
        mark = buffer.position();
    }

    @Override
    public synchronized void reset() {
        if (mark == -1) {
            throw new IllegalStateException("Cannot reset to unset mark position");
        }
        buffer.position(mark);
    }

    @Override
    public boolean markSupported() {
        return true;
    }
}
