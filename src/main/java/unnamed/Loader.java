package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a source in chunks (its readChunk is a suspend function in continuation form: the
 * continuation carries its state across suspensions).
 */
public interface Loader {
    Object readChunk(ByteBuffer buffer, ByteBufferContinuation continuation) throws java.io.IOException;
}
