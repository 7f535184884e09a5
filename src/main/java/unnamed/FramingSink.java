package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes HTTP/2 frames (9-byte header, then payload) to a connection's output. A stream's sink
 * also carries its closed and finished flags; writes are serialized on the output stream.
 */
public final class FramingSink {
    static final int TYPE_RST_STREAM = 0x3;
    static final int TYPE_PING = 0x6;
    static final int TYPE_WINDOW_UPDATE = 0x8;

    public final OutputStream out;
    public volatile boolean closed;
    public volatile boolean finished;

    public FramingSink(OutputStream out) {
        this.out = out;
    }

    /**
     * Sends a PING frame carrying payload1 and payload2 (ack set for a reply). The connection uses
     * it as its liveness probe; payload1 2 marks the degraded-connection ping.
     */
    public void goAway(int payload1, int payload2, boolean ack) throws IOException {
        byte[] payload = new byte[8];
        putInt(payload, 0, payload1);
        putInt(payload, 4, payload2);
        frame(TYPE_PING, ack ? 0x1 : 0, 0, payload);
    }

    public void windowUpdate(int streamId, long increment) throws IOException {
        if (increment == 0 || increment > 0x7fffffffL) {
            throw new IllegalArgumentException("windowSizeIncrement == 0 || > 2^31-1: " + increment);
        }
        byte[] payload = new byte[4];
        putInt(payload, 0, (int) increment);
        frame(TYPE_WINDOW_UPDATE, 0, streamId, payload);
    }

    public void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        byte[] payload = new byte[4];
        putInt(payload, 0, errorCode.httpCode);
        frame(TYPE_RST_STREAM, 0, streamId, payload);
    }

    private void frame(int type, int flags, int streamId, byte[] payload) throws IOException {
        byte[] header = new byte[9];
        header[0] = (byte) (payload.length >>> 16);
        header[1] = (byte) (payload.length >>> 8);
        header[2] = (byte) payload.length;
        header[3] = (byte) type;
        header[4] = (byte) flags;
        putInt(header, 5, streamId & 0x7fffffff);
        synchronized (out) {
            out.write(header);
            out.write(payload);
            out.flush();
        }
    }

    private static void putInt(byte[] target, int offset, int value) {
        target[offset] = (byte) (value >>> 24);
        target[offset + 1] = (byte) (value >>> 16);
        target[offset + 2] = (byte) (value >>> 8);
        target[offset + 3] = (byte) value;
    }
}
