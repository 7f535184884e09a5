package unnamed;

import java.io.IOException;

/**
 * One HTTP/2 stream: its receive side (source), its send side flags (sink), read flow control
 * and the error that ended it. All state is guarded by this object's monitor.
 */
public final class FramedStream {
    public final int id;
    public final Http2Connection connection;
    public final StreamTimeout readTimeout = new StreamTimeout();
    public final FramingSink sink;
    public final WindowCounter readBytes;
    public final PipeSource source;
    private ErrorCode errorCode;
    public IOException errorException;

    public FramedStream(int id, Http2Connection connection, boolean inFinished) {
        this.id = id;
        this.connection = connection;
        this.sink = new FramingSink(connection.writer.out);
        this.readBytes = new WindowCounter(id);
        this.source = new PipeSource(this, connection.okHttpSettings.getInitialWindowSize(), inFinished);
    }

    public synchronized ErrorCode getErrorCode() {
        return errorCode;
    }

    /** Resets the stream with CANCEL once the app closed its source before the peer finished. */
    public void cancelStreamIfNecessary() {
        boolean cancel;
        synchronized (this) {
            cancel = !source.exhausted && source.closed && (sink.finished || sink.closed) && errorCode == null;
            if (cancel) {
                errorCode = ErrorCode.CANCEL;
                notifyAll();
            }
        }
        if (cancel) {
            try {
                connection.writer.rstStream(id, ErrorCode.CANCEL);
            } catch (IOException e) {
                connection.abort(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
            }
        }
    }
}
