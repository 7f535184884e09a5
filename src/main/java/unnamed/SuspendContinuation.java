package unnamed;

import java.io.IOException;

public final class SuspendContinuation extends Continuation2 {
    public Object result;

    public int suspendState;

    public final ServerConfig owner;

    @Override
    public final Object invokeSuspend(Object outcome) throws IOException {
        this.result = outcome;
        this.suspendState = this.suspendState | Integer.MIN_VALUE;
        return this.owner.resumeSuspend(null, this);
    }

    public SuspendContinuation(ServerConfig owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
