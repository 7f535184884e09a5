/*
 * Continuation that resumes Payload.invoke. The resumed value goes into result and label gets its
 * sign bit set. Whatever owner.invoke returns for this continuation is returned from
 * invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeContinuation extends BaseContinuationImpl {
    public Callback0 invoker;
    public Object result;
    public int label;

    public final Payload owner;

    public InvokeContinuation(Payload payload, Continuation continuation) {
        super(continuation);
        this.owner = payload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
