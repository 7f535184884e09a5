package unnamed;

import java.util.Arrays;

/** A growable byte buffer under its short name: z writes a byte, C a big-endian short, r another buffer; X is the size. */
public final class hp {
    public long X;
    private byte[] data = new byte[32];

    private void ensure(int extra) {
        if (X + extra > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, (int) X + extra));
        }
    }

    public hp z(byte value) {
        ensure(1);
        data[(int) X++] = value;
        return this;
    }

    public hp C(short value) {
        ensure(2);
        data[(int) X++] = (byte) (value >> 8);
        data[(int) X++] = (byte) value;
        return this;
    }

    public hp r(hp other) {
        ensure((int) other.X);
        System.arraycopy(other.data, 0, data, (int) X, (int) other.X);
        X += other.X;
        return this;
    }
}
