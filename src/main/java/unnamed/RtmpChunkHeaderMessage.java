package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An RTMP message in the short naming: a() its header, b() its payload size, c() its type, d()
 * reads the payload, e() gives it as bytes. It is an {@link RtmpMessage}, so the sender takes it.
 */
public abstract class RtmpChunkHeaderMessage extends RtmpMessage {
    protected RtmpChunkHeaderMessage(RtmpChunkHeader header) {
        super(header);
    }

    public final RtmpChunkHeader a() {
        return (RtmpChunkHeader) header;
    }

    public abstract int b();

    public abstract RtmpMessageKind c();

    /** Reads the payload; a message whose payload is not read here skips the declared length. */
    public void d(InputStream input) throws IOException {
        long left = a().c;
        while (left > 0) {
            long skipped = input.skip(left);
            if (skipped <= 0) {
                if (input.read() < 0) {
                    throw new java.io.EOFException();
                }
                skipped = 1;
            }
            left -= skipped;
        }
    }

    /** The payload as bytes; a message that sends none gives an empty array. */
    public byte[] e() {
        return new byte[0];
    }

    @Override
    public final MessageType type() {
        return (MessageType) c();
    }

    @Override
    public final int payloadSize() {
        return b();
    }

    @Override
    public final void read(InputStream input) throws IOException {
        d(input);
    }

    @Override
    public final byte[] toBytes() {
        return e();
    }
}
