package unnamed;

/**
 * Holds an already computed hash passed in through a digest interface: exactly capacity bytes
 * are expected, and more are refused.
 */
public final class PrehashBuffer {
    public final byte[] buffer;
    public int count;

    public PrehashBuffer(int capacity) {
        this.buffer = new byte[capacity];
    }

    public void write(byte value) {
        if (count >= buffer.length) {
            throw new IllegalStateException("Incorrect prehash size");
        }
        buffer[count++] = value;
    }

    public void write(byte[] data, int offset, int length) {
        if (length > buffer.length - count) {
            throw new IllegalStateException("Incorrect prehash size");
        }
        System.arraycopy(data, offset, buffer, count, length);
        count += length;
    }
}
