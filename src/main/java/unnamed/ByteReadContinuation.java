/*
 * Holds a read's source, buffer, position and count while EffectUtils.readSuspend is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.EOFException;

public final class ByteReadContinuation extends BaseContinuationImpl {
    public CoroutineStateMachine2 source;
    public byte[] buffer;
    public int position;
    public int count;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) throws EOFException {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before re-entering the read; an
        // EOFException from it passes straight out.
        this.label |= Integer.MIN_VALUE;
        return EffectUtils.readSuspend(null, null, 0, this);
    }

    public ByteReadContinuation(Continuation continuation) {
        super(continuation);
    }
}
