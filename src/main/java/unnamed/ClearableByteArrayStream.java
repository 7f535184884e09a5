/*
 * A byte-array output stream that can copy its written bytes into a caller's array and that zeroes
 * its whole buffer on reset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class ClearableByteArrayStream extends ByteArrayOutputStream {
    /**
     * Copies the size() valid bytes into dest starting at offset; dest needs at least offset +
     * size() slots, or arraycopy throws.
     */
    public final void copyTo(byte[] dest, int offset) {
        byte[] data = this.buf;
        int length = this.size();
        System.arraycopy(data, 0, dest, offset, length);
    }

    @Override
    public final void reset() {
        super.reset();
        byte[] data = this.buf;
        if (data != null) {
            byte zeroByte = (byte) 0;
            // The fill covers the full capacity, not just the size() used bytes, so no earlier
            // content remains in the buffer after a reset.
            Arrays.fill(data, zeroByte);
        }
    }
}
