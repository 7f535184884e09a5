package unnamed;

import java.io.InterruptedIOException;

/**
 * A deadline for blocking I/O: timeoutNanos bounds one wait (0 = none), deadlineNanoTime (when
 * hasDeadline) bounds the whole operation. Sources call throwIfReached before each blocking step.
 */
public class Timeout {
    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
