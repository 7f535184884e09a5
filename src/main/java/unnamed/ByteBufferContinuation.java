/*
 * Continuation for Loader.readChunk that holds the fields the method keeps across suspension; on
 * resume it stores the result and calls readChunk again with itself.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferContinuation extends BaseContinuationImpl {
    public Loader source;
    public ByteBuffer buffer;
    public Object result;
    public final Loader owner;
    public int label;

    public ByteBufferContinuation(Loader loader, BaseContinuationImpl continuation2) {
        super(continuation2);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Sets the sign bit of label before re-entering readChunk and leaves the other bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readChunk(null, this);
    }
}
