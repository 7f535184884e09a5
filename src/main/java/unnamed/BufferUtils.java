package unnamed;

import java.nio.ByteBuffer;

/** Byte-buffer helpers of the image readers. */
public final class BufferUtils {
    private BufferUtils() {
    }

    /** The buffer set back to position 0, or null for null. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        buffer.position(0);
        return buffer;
    }
}
