/*
 * Holds the state of a suspended MessageEncoder.encode call. The fields keep its locals between
 * resumptions.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class EncodeContinuation extends BaseContinuationImpl {
    public Object result;
    public final MessageEncoder owner;

    public EncodeContinuation(MessageEncoder messageEncoder, BaseContinuationImpl continuation2) {
        super(continuation2);
        this.owner = messageEncoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Sets the sign bit and keeps the lower 31 bits, so a label of 2 becomes Integer.MIN_VALUE
        // | 2. Encode then receives this object as its continuation, with null placeholder
        // arguments.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.encode(null, null, 0, null, this);
    }

    public int resumeLabel;
    public RtmpHeader header;
    public int offset;
    public StreamSocketBase socket;
    public Certificate2 certificate;
    public byte[] inputBytes;
    public int length;
    public ByteArrayOutputStream outputBuffer;
}
