/*
 * Continuation whose fields hold a suspended call's state. On resumption it stores the result,
 * sets the sign bit of suspendFlags and re-enters host.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends BaseContinuationImpl {
    public StateHolder state;
    public OwnerRef owner;
    public int label;
    public Object result;
    public int suspendFlags;
    public final HostRef host;

    public SuspendContinuation2(HostRef hostRef, Continuation continuation) {
        super(continuation);
        this.host = hostRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing MIN_VALUE sets only bit 31 and leaves the other flag bits unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.host.resume(null, this);
    }
}
