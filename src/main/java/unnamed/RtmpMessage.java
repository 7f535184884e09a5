package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** An RTMP message: its type and payload size for the header, and its payload read from or written to bytes. */
public abstract class RtmpMessage {
    public final MessageHeader header;

    protected RtmpMessage(MessageHeader header) {
        this.header = header;
    }

    public abstract MessageType type();

    public abstract int payloadSize();

    public abstract void read(InputStream input) throws IOException;

    public abstract byte[] toBytes();

    public final MessageType getMessageType() {
        return type();
    }

    public final int getMessageLength() {
        return payloadSize();
    }
}
