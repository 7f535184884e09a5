package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A CancellationException, so any handler for cancellation also catches this timeout.
 */
public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long timeout) {
        super(ShadowModifiersKt.surround(timeout, "Timed out waiting for ", " ms"));
    }

    // Uses a shared stack trace instead of capturing one
    @Override
    public final Throwable fillInStackTrace() {
        // Returns this without calling super, so no stack trace is captured.
        setStackTrace(BundleFactory.EMPTY_STACK_TRACE);
        return this;
    }
}
