package unnamed;

import java.util.Arrays;

/**
 * A byte buffer (kotlinx-io's Buffer): written at the end (z a byte, C a
 * big-endian short, r another buffer's bytes) and read from the front. X is the readable size; the
 * bytes stand in one segment, V, whose a[b..c) is the readable part; j() tells it is empty and
 * h(n) skips n bytes.
 */
public final class IoByteBuffer {
    public long X;
    public PacketQueueSegment V = new PacketQueueSegment(new byte[32], 0, 0);

    /** Room for extra more bytes at the end; read bytes are dropped when the array is copied. */
    private void ensure(int extra) {
        if (V.c + extra > V.a.length) {
            int size = V.c - V.b;
            byte[] data = Arrays.copyOfRange(V.a, V.b, V.b + Math.max(V.a.length * 2, size + extra));
            V = new PacketQueueSegment(data, 0, size);
        }
    }

    public IoByteBuffer z(byte value) {
        ensure(1);
        V.a[V.c++] = value;
        X++;
        return this;
    }

    public IoByteBuffer C(short value) {
        ensure(2);
        V.a[V.c++] = (byte) (value >> 8);
        V.a[V.c++] = (byte) value;
        X += 2;
        return this;
    }

    public IoByteBuffer r(IoByteBuffer other) {
        int size = (int) other.X;
        ensure(size);
        System.arraycopy(other.V.a, other.V.b, V.a, V.c, size);
        V.c += size;
        X += size;
        return this;
    }

    public boolean j() {
        return X == 0;
    }

    public void h(int count) {
        if (count < 0 || count > X) {
            throw new IllegalArgumentException("Cannot skip " + count + " of " + X + " bytes");
        }
        V.b += count;
        X -= count;
    }
}
