/*
 * Continuation for a suspending ServerConfig method. When resumed, it stores the outcome, flags
 * its state as resuming, and calls owner.resumeSuspend again with itself so the method picks up
 * where it stopped.
 */
package unnamed;

import java.io.IOException;

public final class SuspendContinuation extends BaseContinuationImpl {
    public Object result;

    public int suspendState;

    public final ServerConfig owner;

    @Override
    public final Object invokeSuspend(Object outcome) throws IOException {
        this.result = outcome;
        // Setting the sign bit marks a resumption while the low bits keep the state; for example,
        // 1 becomes 0x80000001.
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.owner.resumeSuspend(null, this);
    }

    public SuspendContinuation(ServerConfig owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
