package unnamed;

import java.util.Arrays;

/** Growable builder of a byte[] ({@link ByteArraySerializer}): data holds the bytes, length the used part. */
public final class ByteArrayBuilder extends Counter {
    public byte[] data;
    public int length;

    @Override
    public Object getValue() {
        return Arrays.copyOf(data, length);
    }

    @Override
    public void setCount(int capacity) {
        if (data.length < capacity) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, capacity));
        }
    }

    @Override
    public int getCount() {
        return length;
    }
}
