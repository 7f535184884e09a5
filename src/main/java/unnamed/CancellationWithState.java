package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CopyableThrowable;

public final class CancellationWithState extends CancellationException implements CopyableThrowable {
    /**
     * Transient, so it is not kept if the exception is serialized.
     */
    public final transient TimeoutCallback coroutine;

    public CancellationWithState(String str, TimeoutCallback timeoutCallback) {
        super(str);
        this.coroutine = timeoutCallback;
    }

    @Override
    public final Throwable createCopy() {
        // A null message becomes an empty string. The copy keeps the same coroutine and takes this
        // exception as its cause.
        CancellationWithState cancellationWithState = new CancellationWithState(getMessage() != null ? getMessage() : "", this.coroutine);
        cancellationWithState.initCause(this);
        return cancellationWithState;
    }

}
