package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Byte-array and bit helpers shared by the crypto code, plus a stream copy. */
public final class IoStreams {
    private IoStreams() {
    }

    /**
     * A saver that keeps a value as a list (listSaver): save(scope, value) gives the list, restore
     * rebuilds the value from it. Kind 19 of TypedDelegate holds the two functions.
     */
    public static TypedDelegate create(SuspendFunction2 save, Callback0 restore) {
        return new TypedDelegate((byte) 19, save, restore, false);
    }

    public static byte[] concatenate(byte[] a, byte[] b) {
        if (a == null) {
            return cloneArray(b);
        }
        if (b == null) {
            return cloneArray(a);
        }
        byte[] r = new byte[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    public static byte[] cloneArray(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] copyOf(byte[] data) {
        return cloneArray(data);
    }

    public static boolean isNullOrEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    /** Compares without an early exit, so the time taken does not show where they differ. */
    public static boolean constantTimeEquals(byte[] a, byte[] b) {
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        int d = 0;
        for (int i = 0; i < a.length; i++) {
            d |= a[i] ^ b[i];
        }
        return d == 0;
    }

    /** Length of the range from..to; a negative length is an error. */
    public static int rangeSize(int from, int to) {
        int n = to - from;
        if (n < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        return n;
    }

    public static int hashBytes(byte[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            hc ^= data[i];
        }
        return hc;
    }

    /** Hash of the first len words of data. */
    public static int hashLongs(long[] data, int len) {
        int i = len;
        int hc = i + 1;
        while (--i >= 0) {
            long di = data[i];
            hc *= 257;
            hc ^= (int) di;
            hc *= 257;
            hc ^= (int) (di >>> 32);
        }
        return hc;
    }

    /** Swaps the bits selected by mask with the bits shift places above them. */
    public static int swapBits(int x, int mask, int shift) {
        int t = (x ^ (x >>> shift)) & mask;
        return (t ^ (t << shift)) ^ x;
    }

    /** Copies the whole stream and returns the number of bytes copied. */
    public static long copyTo(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buf)) >= 0) {
            out.write(buf, 0, n);
            total += n;
        }
        return total;
    }
}
