package unnamed;

import java.util.Arrays;

/**
 * A polynomial over GF(2) in a growable array of 64-bit words, bit i of word w standing for x^(64w + i):
 * the value behind {@link BinaryFieldElement}. Products come unreduced; o() reduces a buffer.
 */
public final class Gf2Polynomial implements Cloneable {
    public long[] V;

    public Gf2Polynomial(int words) {
        V = new long[words];
    }

    public Gf2Polynomial(long[] words) {
        V = words;
    }

    /** A copy of the first len words. */
    public Gf2Polynomial(long[] words, int len) {
        V = Arrays.copyOf(words, len);
    }

    /** Number of words up to the highest non-zero one. */
    public int j() {
        int i = V.length;
        while (i > 0 && V[i - 1] == 0L) {
            i--;
        }
        return i;
    }

    /** Degree plus one: the bit length, 0 for zero. */
    public int e() {
        int i = j();
        return i == 0 ? 0 : (i << 6) - Long.numberOfLeadingZeros(V[i - 1]);
    }

    /** Bit length counting only words below (limit + 62) / 64, the higher ones being known zero. */
    public int f(int limit) {
        int i = Math.min((limit + 62) >>> 6, V.length);
        while (i > 0 && V[i - 1] == 0L) {
            i--;
        }
        return i == 0 ? 0 : (i << 6) - Long.numberOfLeadingZeros(V[i - 1]);
    }

    /** True for the polynomial 1. */
    public boolean l() {
        if (V.length == 0 || V[0] != 1L) {
            return false;
        }
        for (int i = 1; i < V.length; i++) {
            if (V[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    /** this += other, growing as needed. */
    public void c(Gf2Polynomial other) {
        int n = other.j();
        if (n > V.length) {
            V = Arrays.copyOf(V, n);
        }
        for (int i = 0; i < n; i++) {
            V[i] ^= other.V[i];
        }
    }

    /** this += other · x^shift, other of degree below otherDegree; this must be long enough. */
    public void b(Gf2Polynomial other, int otherDegree, int shift) {
        int n = (otherDegree + 63) >>> 6;
        int words = shift >>> 6;
        int bits = shift & 63;
        if (bits == 0) {
            for (int i = 0; i < n; i++) {
                V[words + i] ^= other.V[i];
            }
            return;
        }
        long carry = d(V, words, other.V, 0, n, bits);
        if (carry != 0L) {
            V[words + n] ^= carry;
        }
    }

    /** The unreduced product; a zero operand is returned itself. */
    public Gf2Polynomial m(Gf2Polynomial other) {
        int aDeg = e();
        if (aDeg == 0) {
            return this;
        }
        int bDeg = other.e();
        if (bDeg == 0) {
            return other;
        }
        long[] a = V;
        int bLen = (bDeg + 63) >>> 6;
        long[] c = new long[((aDeg + bDeg + 62) >>> 6) + 1];
        for (int i = 0; i < (aDeg + 63) >>> 6; i++) {
            long w = a[i];
            for (int k = 0; w != 0L; k++, w >>>= 1) {
                if ((w & 1L) != 0L) {
                    long carry = k == 0 ? xor(c, i, other.V, bLen) : d(c, i, other.V, 0, bLen, k);
                    c[i + bLen] ^= carry;
                }
            }
        }
        return new Gf2Polynomial(c, (aDeg + bDeg + 62) >>> 6);
    }

    private static long xor(long[] z, int zOff, long[] x, int count) {
        for (int i = 0; i < count; i++) {
            z[zOff + i] ^= x[i];
        }
        return 0L;
    }

    /** c = a · b[0, bLen), c long enough for bLen + 1 words. */
    public static void n(long a, long[] b, int bLen, long[] c) {
        for (int k = 0; a != 0L; k++, a >>>= 1) {
            if ((a & 1L) != 0L) {
                long carry = k == 0 ? xor(c, 0, b, bLen) : d(c, 0, b, 0, bLen, k);
                if (carry != 0L) {
                    c[bLen] ^= carry;
                }
            }
        }
    }

    /** The 32 bits of x spread to the even bits of a word: the square of a half word. */
    public static long k(int x) {
        return BitSpread.spread(x);
    }

    /** Flips bit n of buf. */
    public static void g(long[] buf, int n) {
        buf[n >>> 6] ^= 1L << n;
    }

    /** z[zOff..] = x[xOff..] shifted up by shift bits over count words; returns the bits shifted out. */
    public static long p(long[] x, int xOff, long[] z, int zOff, int count, int shift) {
        long prev = 0L;
        for (int i = 0; i < count; i++) {
            long next = x[xOff + i];
            z[zOff + i] = (next << shift) | prev;
            prev = next >>> (64 - shift);
        }
        return prev;
    }

    /** x[xOff..] ^= y[yOff..] shifted up by shift (1..63) bits over count words; returns the bits shifted out. */
    public static long d(long[] x, int xOff, long[] y, int yOff, int count, int shift) {
        long prev = 0L;
        for (int i = 0; i < count; i++) {
            long next = y[yOff + i];
            x[xOff + i] ^= (next << shift) | prev;
            prev = next >>> (64 - shift);
        }
        return prev;
    }

    /**
     * Reduces buf[0, len) modulo x^m + x^ks[..] + 1 in place and returns the word length of the
     * result, (m + 63) / 64 (or len when shorter).
     */
    public static int o(long[] buf, int len, int m, int[] ks) {
        int mLen = (m + 63) >>> 6;
        if (len < mLen) {
            return len;
        }
        for (int bit = (len << 6) - 1; bit >= m; bit--) {
            if ((buf[bit >>> 6] & (1L << bit)) != 0L) {
                buf[bit >>> 6] ^= 1L << bit;
                int low = bit - m;
                g(buf, low);
                for (int k : ks) {
                    g(buf, low + k);
                }
            }
        }
        return mLen;
    }

    @Override
    public Object clone() {
        return new Gf2Polynomial(V.clone());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Gf2Polynomial)) {
            return false;
        }
        Gf2Polynomial other = (Gf2Polynomial) o;
        int n = j();
        if (other.j() != n) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            if (V[i] != other.V[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return IoStreams.hashLongs(V, j());
    }
}
