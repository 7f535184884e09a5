package unnamed;

import java.util.Arrays;

/** Growable builder of an unsigned byte array ({@link ByteArrayCoder}): buffer holds the bytes, size the used part. */
public final class UByteArrayBuilder extends Counter {
    public byte[] buffer;
    public int size;

    @Override
    public Object getValue() {
        return new ByteArrayMessage(Arrays.copyOf(buffer, size));
    }

    @Override
    public void setCount(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, capacity));
        }
    }

    @Override
    public int getCount() {
        return size;
    }
}
