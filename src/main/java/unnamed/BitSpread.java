package unnamed;

/** Bit spreading for binary-field squares and square roots over 64-bit words. */
public final class BitSpread {
    private BitSpread() {
    }

    /** Gathers the even bits of x into the low 32 bits and the odd bits into the high 32 bits. */
    public static long interleave(long x) {
        long t;
        t = (x ^ (x >>> 1)) & 0x2222222222222222L; x ^= t ^ (t << 1);
        t = (x ^ (x >>> 2)) & 0x0C0C0C0C0C0C0C0CL; x ^= t ^ (t << 2);
        t = (x ^ (x >>> 4)) & 0x00F000F000F000F0L; x ^= t ^ (t << 4);
        t = (x ^ (x >>> 8)) & 0x0000FF000000FF00L; x ^= t ^ (t << 8);
        t = (x ^ (x >>> 16)) & 0x00000000FFFF0000L; x ^= t ^ (t << 16);
        return x;
    }

    /** Spreads each of the n words of x over two words of zz (bit i to bit 2i): the square before reduction. */
    public static void squareInto(int n, long[] x, long[] zz) {
        for (int i = 0; i < n; i++) {
            zz[2 * i] = spread((int) x[i]);
            zz[2 * i + 1] = spread((int) (x[i] >>> 32));
        }
    }

    /** The 32 bits of x at the even bit positions of a 64-bit word. */
    public static long spread(int x) {
        long z = x & 0xFFFFFFFFL;
        z = (z | (z << 16)) & 0x0000FFFF0000FFFFL;
        z = (z | (z << 8)) & 0x00FF00FF00FF00FFL;
        z = (z | (z << 4)) & 0x0F0F0F0F0F0F0F0FL;
        z = (z | (z << 2)) & 0x3333333333333333L;
        z = (z | (z << 1)) & 0x5555555555555555L;
        return z;
    }
}
