/*
 * RTMP Set Chunk Size control message whose whole payload is one unsigned 32-bit chunk size. read
 * fills it with readUInt32, and toBytes writes it with the matching writeUInt32.
 */
package unnamed;

import com.pedro.common.ExtensionsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SetChunkSizeMessage extends RtmpMessage {
    // 4 bytes chunk size
    public int chunkSize;

    @Override
    public final MessageType type() {
        return MessageType.SET_CHUNK_SIZE;
    }

    @Override
    public final int payloadSize() {
        // Fixed at 4, the byte count of the single unsigned 32-bit field.
        return  4;
    }

    @Override
    public final void read(InputStream input) throws IOException {
        // Overwrites chunkSize in place, so the instance keeps the value read from the stream.
        chunkSize = ExtensionsKt.readUInt32(input);
    }

    @Override
    public final byte[] toBytes() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ExtensionsKt.writeUInt32(output, chunkSize);
        return output.toByteArray();
    }

    @Override
    public final String toString() {
        return "SetChunkSize(chunkSize=" + chunkSize + ")";
    }

    public SetChunkSizeMessage(int chunkSize) {
        super(new MessageHeader(ChunkType.TYPE_0, 2));
        this.chunkSize = chunkSize;
    }
}
