/*
 * Resumes a suspended receive on a Channel. invokeSuspend re-enters Channel.receiveSuspend with
 * itself and wraps a received value in ValueHolder4.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineResumeContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final Channel owner;

    public CoroutineResumeContinuation(Channel channel, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object receiveSuspend = Channel.receiveSuspend(this.owner, this);
        // The suspension marker is returned unwrapped so the caller still sees that the receive
        // suspended.
        if (receiveSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return receiveSuspend;
        }
        return new ValueHolder4(receiveSuspend);
    }
}
