package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * The read timeout of one HTTP/2 stream: enter() starts the clock before a wait, and
 * exitAndThrowIfTimedOut() fails the read when the wait outlasted timeoutNanos or the deadline.
 */
public final class StreamTimeout extends Timeout {
    private long enteredAt;
    private boolean inside;

    public void enter() {
        enteredAt = System.nanoTime();
        inside = true;
    }

    public void exitAndThrowIfTimedOut() throws IOException {
        if (!inside) {
            return;
        }
        inside = false;
        long now = System.nanoTime();
        if ((timeoutNanos > 0 && now - enteredAt > timeoutNanos) || (hasDeadline && deadlineNanoTime - now <= 0)) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
