/*
 * Reads one multiplexed stream's incoming bytes from a buffer that the owning connection fills,
 * with the shared fields guarded by the FramedStream's monitor. read blocks in wait() until data
 * arrives, the source is exhausted, an error is recorded or the source is closed, and it schedules
 * window updates as bytes are consumed. close drops the buffered bytes under the same lock and
 * wakes any waiters. It then credits the dropped count to connection-level flow control and lets
 * the stream cancel itself if needed.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

public final class PipeSource implements TimedSource {
    public final FramedStream connection;
    public final long windowSize;
    /**
     * Once set, an empty source reads -1, and a pending stream error is then not reported.
     */
    public boolean exhausted;
    public boolean closed;
    /**
     * Bytes received and not yet read; the shown code touches it only while holding the
     * connection's lock.
     */
    public final DataBuffer sourceBuffer;
    public final DataBuffer sinkBuffer;

    @Override
    public final StreamTimeout timeout() {
        return connection.readTimeout;
    }

    @Override
    public void close() {
        FramedStream connection;
        long bytesDiscarded;

        connection = this.connection;
        synchronized (connection) {
            // Marking closed and emptying the buffer under the lock, followed by notifyAll, wakes
            // a reader blocked in read so it sees the closed flag and throws.
            closed = true;
            bytesDiscarded = sourceBuffer.size;
            sourceBuffer.skip(bytesDiscarded);
            connection.notifyAll();
        }
        // The discarded bytes count as consumed, so the connection's window is credited with them,
        // after the stream lock is released.
        if (bytesDiscarded > 0) {
            TimeZone utc = Util.UTC;
            this.connection.connection.updateConnectionFlowControl(bytesDiscarded);
        }
        this.connection.cancelStreamIfNecessary();
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        try {
            boolean shouldBroadcast;
            boolean invokeCallbacks;
            IOException createException;
            long result;

            FramedStream connection = this.connection;

            do {
                synchronized (connection) {

                    FramingSink defaultErrorCode = connection.sink;
                    if (defaultErrorCode.closed || defaultErrorCode.finished) {
                        invokeCallbacks = true;
                    } else {
                        invokeCallbacks = false;
                    }
                    if (invokeCallbacks) {
                        connection.readTimeout.enter();
                    }
                    try {
                        if (connection.getErrorCode() != null && !exhausted) {
                            createException = connection.errorException;
                            if (createException == null) {
                                createException = new StreamResetException(Objects.requireNonNull(connection.getErrorCode()));
                            }
                        } else {
                            createException = null;
                        }

                        if (closed) {
                            throw new IOException("stream closed");
                        }

                        if (sourceBuffer.size > 0) {

                            // Reads at most 8192 bytes per call: byteCount 20000 with 5000 bytes
                            // buffered returns 5000.
                            result = sourceBuffer.read(Math.min(byteCount, Math.min(8192L, sourceBuffer.size)), sink);

                            // Counts the bytes as read but not yet acknowledged.
                            WindowCounter.add(connection.readBytes, result, 0L, 2);

                            shouldBroadcast = false;

                            // Flow control: notify the peer that we're ready for more data.
                            // Only acknowledge once at least half of the window is unacknowledged.
                            long unacknowledgedBytesRead = connection.readBytes.getUnacknowledged();
                            // With an initial window of 65535, an update is scheduled once 32767
                            // unacknowledged bytes build up, and that amount is then marked
                            // acknowledged; no update is sent while an error is pending.
                            if (createException == null && unacknowledgedBytesRead >= connection.connection.okHttpSettings.getInitialWindowSize() / 2) {
                                connection.connection.writeWindowUpdateLater(connection.id, unacknowledgedBytesRead);
                                WindowCounter.add(connection.readBytes, 0L, unacknowledgedBytesRead, 1);
                            }
                        } else if (!exhausted && createException == null) {
                            // Buffer empty, source not exhausted and no error: wait for the
                            // connection to notify, then loop and re-check every condition.
                            shouldBroadcast = true;
                            try {
                                connection.wait();
                                result = -1;
                            } catch (InterruptedException e) {
                                // Restores the interrupt flag before converting the interruption
                                // to InterruptedIOException.
                                Thread.currentThread().interrupt();
                                throw new InterruptedIOException();
                            }
                        } else {
                            // Exhausted or failed with nothing buffered.
                            result = -1;
                            shouldBroadcast = false;

                        }
                    } finally {
                        if (invokeCallbacks) {
                            connection.readTimeout.exitAndThrowIfTimedOut();

                        }
                    }
                }
                this.connection.connection.flowControlListener.getClass();
            } while (shouldBroadcast);

            // Buffered data is returned even when an error is pending; the error surfaces on a
            // later read once the buffer is empty.
            if (result != -1) {
                return result;
            }
            if (createException != null) {
                throw createException;
            }
            return -1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public PipeSource(FramedStream connection, long windowSize, boolean exhausted) {
        this.connection = connection;
        this.windowSize = windowSize;
        this.exhausted = exhausted;
        this.sinkBuffer = new DataBuffer();
        this.sourceBuffer = new DataBuffer();
    }
}
