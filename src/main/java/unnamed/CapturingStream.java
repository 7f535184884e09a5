package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads through to a stream but keeps the first read error instead of throwing it, so a bitmap
 * decoder sees the end of the data and the caller throws the error afterwards.
 */
public final class CapturingStream extends FilterInputStream {
    public IOException exception;

    public CapturingStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return super.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public long skip(long count) {
        try {
            return super.skip(count);
        } catch (IOException e) {
            exception = e;
            return 0;
        }
    }
}
