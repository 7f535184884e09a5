/*
 * Continuation that resumes ReadChannel.writeValue. The resumed value goes into result, flags gets
 * its sign bit set as the resume marker, and writeValue's return is passed straight back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.EOFException;

public final class SuspendStateMachine extends BaseContinuationImpl {
    public int flags;

    public Object result;

    public ReadChannel owner;

    public int index;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws EOFException {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ReadChannel.writeValue(null, this);
    }
}
