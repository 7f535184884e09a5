package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The write side of a socket as the TLS record code uses it: bytes collect in writeBuffer() and
 * go out on flush(), or on flushIfNeeded() once 4 KiB are pending.
 */
public final class TlsSocketOutput {
    private static final int FLUSH_THRESHOLD = 4096;

    private final OutputStream out;
    private final Buffer buffer = new Buffer();

    public TlsSocketOutput(OutputStream out) {
        this.out = out;
    }

    public void writeByte(byte b) {
        buffer.writeByte(b);
    }

    public Buffer writeBuffer() {
        return buffer;
    }

    /** Appends all of packet's bytes, emptying it. */
    public void writePacket(Buffer packet) {
        byte[] bytes = packet.readByteArray();
        buffer.write(bytes, 0, bytes.length);
    }

    public void flushIfNeeded() throws IOException {
        if (buffer.size >= FLUSH_THRESHOLD) {
            flush();
        }
    }

    public void flush() throws IOException {
        byte[] bytes = buffer.readByteArray();
        synchronized (out) {
            out.write(bytes);
            out.flush();
        }
    }
}
