package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * A buffered stream whose buffer comes from a byte-array pool and goes back on release(). It can
 * rewind to its mark while no more than markLimit bytes were read past it; the buffer grows (up
 * to markLimit) to keep the marked bytes. An image decoder reads the header this way and then
 * rewinds to decode.
 */
public class MarkableStream extends FilterInputStream {
    public byte[] buffer;
    public int count;
    public int markLimit;
    public int markPos = -1;
    public int pos;
    private final ByteArrayPool pool;

    public MarkableStream(InputStream in, ByteArrayPool pool) {
        super(in);
        this.pool = pool;
        this.buffer = pool.get(65536);
    }

    // Reads more bytes into the buffer, keeping the marked ones. Returns what the source read.
    private int fill(InputStream source, byte[] local) throws IOException {
        if (markPos == -1 || pos - markPos >= markLimit) {
            int read = source.read(local);
            if (read > 0) {
                markPos = -1;
                pos = 0;
                count = read;
            }
            return read;
        }
        if (markPos == 0 && markLimit > local.length && count == local.length) {
            byte[] grown = pool.get(Math.min(local.length * 2, markLimit));
            System.arraycopy(local, 0, grown, 0, local.length);
            byte[] old = buffer;
            buffer = local = grown;
            pool.put(old);
        } else if (markPos > 0) {
            System.arraycopy(local, markPos, local, 0, local.length - markPos);
        }
        pos -= markPos;
        count = markPos = 0;
        int read = source.read(local, pos, local.length - pos);
        count = read <= 0 ? pos : pos + read;
        return read;
    }

    private byte[] open() throws IOException {
        if (buffer == null || in == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        return buffer;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] local = open();
        if (pos >= count && fill(in, local) == -1) {
            return -1;
        }
        if (local != buffer) {
            local = open();
        }
        return count - pos > 0 ? local[pos++] & 0xff : -1;
    }

    @Override
    public synchronized int read(byte[] target, int offset, int length) throws IOException {
        byte[] local = open();
        if (length == 0) {
            return 0;
        }
        int required;
        if (pos < count) {
            int copied = Math.min(count - pos, length);
            System.arraycopy(local, pos, target, offset, copied);
            pos += copied;
            if (copied == length || in.available() == 0) {
                return copied;
            }
            offset += copied;
            required = length - copied;
        } else {
            required = length;
        }
        while (true) {
            int read;
            if (markPos == -1 && required >= local.length) {
                read = in.read(target, offset, required);
                if (read == -1) {
                    return required == length ? -1 : length - required;
                }
            } else {
                if (fill(in, local) == -1) {
                    return required == length ? -1 : length - required;
                }
                if (local != buffer) {
                    local = open();
                }
                read = Math.min(count - pos, required);
                System.arraycopy(local, pos, target, offset, read);
                pos += read;
            }
            required -= read;
            if (required == 0) {
                return length;
            }
            if (in.available() == 0) {
                return length - required;
            }
            offset += read;
        }
    }

    @Override
    public synchronized long skip(long count) throws IOException {
        if (count < 1) {
            return 0;
        }
        byte[] local = open();
        if (this.count - pos >= count) {
            pos += (int) count;
            return count;
        }
        long skipped = this.count - (long) pos;
        pos = this.count;
        if (markPos != -1 && count <= markLimit) {
            if (fill(in, local) == -1) {
                return skipped;
            }
            if (this.count - pos >= count - skipped) {
                pos += (int) (count - skipped);
                return count;
            }
            skipped += this.count - pos;
            pos = this.count;
            return skipped;
        }
        return skipped + in.skip(count - skipped);
    }

    @Override
    public synchronized int available() throws IOException {
        InputStream source = in;
        if (buffer == null || source == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        return count - pos + source.available();
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = Math.max(markLimit, readLimit);
        markPos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    /** Rewinds to the mark; fails when the stream is closed or the mark was read past. */
    @Override
    public synchronized void reset() {
        if (buffer == null) {
            throw new UncheckedIOException(new IOException("Stream is closed"));
        }
        if (markPos == -1) {
            throw new UncheckedIOException(new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit));
        }
        pos = markPos;
    }

    /** Gives the buffer back to the pool; the stream can't be read afterwards. */
    public synchronized void release() {
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public void close() throws IOException {
        release();
        InputStream source = in;
        in = null;
        if (source != null) {
            source.close();
        }
    }
}
