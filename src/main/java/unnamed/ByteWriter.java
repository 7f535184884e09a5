package unnamed;

import java.io.ByteArrayOutputStream;

/** A growing byte buffer that a handshake message body is written into. */
public final class ByteWriter extends ByteArrayOutputStream {
    /** The kind it was made with (2 for a handshake message body). */
    public final byte kind;

    public ByteWriter(byte kind) {
        this.kind = kind;
    }
}
