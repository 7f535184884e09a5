package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The connection-level side of an HTTP/2 connection: its frame writer, the peer's settings and
 * connection flow control. The app's endpoints speak HTTP/1.1, so only the parts its streams and
 * the ping task reach are here.
 */
public final class Http2Connection {
    /** The settings a peer announced; only the initial window size is kept. */
    public static final class Settings {
        public int initialWindowSize = 65535;

        public int getInitialWindowSize() {
            return initialWindowSize;
        }
    }

    public final FramingSink writer;
    public final Settings okHttpSettings = new Settings();
    /** Told about window changes; a non-null placeholder until someone listens. */
    public final Object flowControlListener = new Object();
    private final Closeable socket;
    private long unacknowledgedRead;

    public Http2Connection(OutputStream out, Closeable socket) {
        this.writer = new FramingSink(out);
        this.socket = socket;
    }

    /** Credits bytes the app consumed; a WINDOW_UPDATE for stream 0 goes out past half a window. */
    public void updateConnectionFlowControl(long read) {
        long pending;
        synchronized (this) {
            unacknowledgedRead += read;
            if (unacknowledgedRead < okHttpSettings.getInitialWindowSize() / 2) {
                return;
            }
            pending = unacknowledgedRead;
            unacknowledgedRead = 0;
        }
        writeWindowUpdateLater(0, pending);
    }

    public void writeWindowUpdateLater(int streamId, long increment) {
        try {
            writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            abort(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
    }

    /** Ends the connection after a failure: closing the socket makes later writes fail. */
    public void abort(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already failing with cause
        }
    }
}
