package unnamed;

import java.io.ByteArrayOutputStream;

/** Collects a message (for a signature) byte by byte; toByteArray gives it, reset empties it. */
public final class MessageBuffer extends ByteArrayOutputStream {
    public final byte kind;

    public MessageBuffer(byte kind) {
        this.kind = kind;
    }
}
