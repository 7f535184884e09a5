package unnamed;

import java.math.BigInteger;

/**
 * SHA-384 and SHA-512 (FIPS 180-4): 128-byte blocks, 80 rounds over 64-bit words. words holds
 * the eight 64-bit chaining values as sixteen ints (high half first); it must be set (16 ints)
 * before the digest is reset or used. The round constants and initial values are worked out from
 * the primes as the standard defines them.
 */
public abstract class Sha512Family implements Algorithm {
    private static final long[] K = new long[80];
    static final long[] SHA512_IV = new long[8];
    static final long[] SHA384_IV = new long[8];

    static {
        int[] primes = new int[80];
        for (int n = 2, count = 0; count < 80; n++) {
            if (BigInteger.valueOf(n).isProbablePrime(30)) {
                primes[count++] = n;
            }
        }
        for (int i = 0; i < 80; i++) {
            // The first 64 bits of the fractional part of the cube root of the i-th prime.
            K[i] = root(BigInteger.valueOf(primes[i]).shiftLeft(192), 3).longValue();
        }
        for (int i = 0; i < 8; i++) {
            // The same of the square roots of the first eight primes, and of the next eight.
            SHA512_IV[i] = root(BigInteger.valueOf(primes[i]).shiftLeft(128), 2).longValue();
            SHA384_IV[i] = root(BigInteger.valueOf(primes[i + 8]).shiftLeft(128), 2).longValue();
        }
    }

    public int[] words;
    private final long[] initial;
    private final int outputLength;
    private final byte[] block = new byte[128];
    private int position;
    private long byteCount;

    protected Sha512Family(long[] initial, int outputLength) {
        this.initial = initial;
        this.outputLength = outputLength;
    }

    @Override
    public int getDigestSize() {
        return outputLength;
    }

    @Override
    public int getByteLength() {
        return 128;
    }

    @Override
    public void update(byte in) {
        block[position++] = in;
        byteCount++;
        if (position == 128) {
            processBlock();
        }
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        for (int i = 0; i < len; i++) {
            update(in[inOff + i]);
        }
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        long bits = byteCount << 3;
        // The high 64 bits of the 128-bit length stay 0 for inputs below 2^61 bytes.
        block[position++] = (byte) 0x80;
        if (position > 112) {
            java.util.Arrays.fill(block, position, 128, (byte) 0);
            processBlock();
        }
        java.util.Arrays.fill(block, position, 120, (byte) 0);
        for (int i = 0; i < 8; i++) {
            block[120 + i] = (byte) (bits >>> (56 - 8 * i));
        }
        processBlock();
        for (int i = 0; i < outputLength; i++) {
            out[outOff + i] = (byte) (words[i >>> 2] >>> (24 - 8 * (i & 3)));
        }
        reset();
        return outputLength;
    }

    @Override
    public void reset() {
        for (int i = 0; i < 8; i++) {
            words[2 * i] = (int) (initial[i] >>> 32);
            words[2 * i + 1] = (int) initial[i];
        }
        position = 0;
        byteCount = 0;
        java.util.Arrays.fill(block, (byte) 0);
    }

    private void processBlock() {
        long[] w = new long[80];
        for (int t = 0; t < 16; t++) {
            long v = 0;
            for (int i = 0; i < 8; i++) {
                v = v << 8 | (block[8 * t + i] & 0xFFL);
            }
            w[t] = v;
        }
        for (int t = 16; t < 80; t++) {
            long s0 = Long.rotateRight(w[t - 15], 1) ^ Long.rotateRight(w[t - 15], 8) ^ (w[t - 15] >>> 7);
            long s1 = Long.rotateRight(w[t - 2], 19) ^ Long.rotateRight(w[t - 2], 61) ^ (w[t - 2] >>> 6);
            w[t] = w[t - 16] + s0 + w[t - 7] + s1;
        }
        long[] h = new long[8];
        for (int i = 0; i < 8; i++) {
            h[i] = (long) words[2 * i] << 32 | (words[2 * i + 1] & 0xFFFFFFFFL);
        }
        long a = h[0], b = h[1], c = h[2], d = h[3], e = h[4], f = h[5], g = h[6], hh = h[7];
        for (int t = 0; t < 80; t++) {
            long t1 = hh + (Long.rotateRight(e, 14) ^ Long.rotateRight(e, 18) ^ Long.rotateRight(e, 41))
                    + ((e & f) ^ (~e & g)) + K[t] + w[t];
            long t2 = (Long.rotateRight(a, 28) ^ Long.rotateRight(a, 34) ^ Long.rotateRight(a, 39))
                    + ((a & b) ^ (a & c) ^ (b & c));
            hh = g;
            g = f;
            f = e;
            e = d + t1;
            d = c;
            c = b;
            b = a;
            a = t1 + t2;
        }
        long[] add = {a, b, c, d, e, f, g, hh};
        for (int i = 0; i < 8; i++) {
            long v = h[i] + add[i];
            words[2 * i] = (int) (v >>> 32);
            words[2 * i + 1] = (int) v;
        }
        position = 0;
    }

    /** floor(value^(1/n)) for n of 2 or 3, by Newton's method. */
    private static BigInteger root(BigInteger value, int n) {
        BigInteger x = BigInteger.ONE.shiftLeft(value.bitLength() / n + 1);
        BigInteger bn = BigInteger.valueOf(n);
        BigInteger bn1 = BigInteger.valueOf(n - 1);
        while (true) {
            BigInteger next = bn1.multiply(x).add(value.divide(x.pow(n - 1))).divide(bn);
            if (next.compareTo(x) >= 0) {
                return x;
            }
            x = next;
        }
    }
}
