package unnamed;

import java.io.InterruptedIOException;

/** The timeout policy of blocking reads: throwIfReached fails once the reading thread is interrupted. */
public class TimeoutSpec {
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
    }
}
