package unnamed;

/**
 * The Poly1305 one-time authenticator with 26-bit limbs. The owner sets the clamped r (r0-r4),
 * the precomputed s1-s4 = 5 * r1-r4, the key half k0-k3 and clears h0-h4 and blockOffset; then
 * update feeds the message and doFinal writes the 16-byte tag and clears the accumulator.
 */
public final class MacCore {
    public int r0, r1, r2, r3, r4;
    public int s1, s2, s3, s4;
    public int k0, k1, k2, k3;
    public int h0, h1, h2, h3, h4;
    public int blockOffset;
    private final byte[] block = new byte[16];

    public void update(byte[] in, int off, int len) {
        for (int i = 0; i < len; i++) {
            block[blockOffset++] = in[off + i];
            if (blockOffset == 16) {
                processBlock();
                blockOffset = 0;
            }
        }
    }

    public int doFinal(byte[] out, int outOff) {
        if (blockOffset > 0) {
            processBlock();
        }
        h1 += h0 >>> 26; h0 &= 0x3ffffff;
        h2 += h1 >>> 26; h1 &= 0x3ffffff;
        h3 += h2 >>> 26; h2 &= 0x3ffffff;
        h4 += h3 >>> 26; h3 &= 0x3ffffff;
        h0 += (h4 >>> 26) * 5; h4 &= 0x3ffffff;
        h1 += h0 >>> 26; h0 &= 0x3ffffff;

        // g = h + 5 - 2^130; take g when it is non-negative, that is when h >= 2^130 - 5.
        int g0 = h0 + 5;
        int g1 = h1 + (g0 >>> 26); g0 &= 0x3ffffff;
        int g2 = h2 + (g1 >>> 26); g1 &= 0x3ffffff;
        int g3 = h3 + (g2 >>> 26); g2 &= 0x3ffffff;
        int g4 = h4 + (g3 >>> 26) - (1 << 26); g3 &= 0x3ffffff;
        int useG = (g4 >>> 31) - 1;
        h0 = h0 & ~useG | g0 & useG;
        h1 = h1 & ~useG | g1 & useG;
        h2 = h2 & ~useG | g2 & useG;
        h3 = h3 & ~useG | g3 & useG;
        h4 = h4 & ~useG | g4 & useG;

        long f0 = ((h0 | h1 << 26) & 0xffffffffL) + (k0 & 0xffffffffL);
        long f1 = ((h1 >>> 6 | h2 << 20) & 0xffffffffL) + (k1 & 0xffffffffL) + (f0 >>> 32);
        long f2 = ((h2 >>> 12 | h3 << 14) & 0xffffffffL) + (k2 & 0xffffffffL) + (f1 >>> 32);
        long f3 = ((h3 >>> 18 | h4 << 8) & 0xffffffffL) + (k3 & 0xffffffffL) + (f2 >>> 32);
        LittleEndian.putLong(outOff, (f0 & 0xffffffffL) | f1 << 32, out);
        LittleEndian.putLong(outOff + 8, (f2 & 0xffffffffL) | f3 << 32, out);
        h0 = h1 = h2 = h3 = h4 = 0;
        blockOffset = 0;
        return 16;
    }

    private void processBlock() {
        boolean full = blockOffset == 16;
        if (!full) {
            // A short last block gets a 1 byte after its data and zeros after that.
            block[blockOffset] = 1;
            for (int i = blockOffset + 1; i < 16; i++) {
                block[i] = 0;
            }
        }
        long t0 = LittleEndian.toInt(block, 0) & 0xffffffffL;
        long t1 = LittleEndian.toInt(block, 4) & 0xffffffffL;
        long t2 = LittleEndian.toInt(block, 8) & 0xffffffffL;
        long t3 = LittleEndian.toInt(block, 12) & 0xffffffffL;
        h0 += (int) (t0 & 0x3ffffff);
        h1 += (int) ((t1 << 32 | t0) >>> 26 & 0x3ffffff);
        h2 += (int) ((t2 << 32 | t1) >>> 20 & 0x3ffffff);
        h3 += (int) ((t3 << 32 | t2) >>> 14 & 0x3ffffff);
        h4 += (int) (t3 >>> 8);
        if (full) {
            h4 += 1 << 24;
        }
        long d0 = mul(h0, r0) + mul(h1, s4) + mul(h2, s3) + mul(h3, s2) + mul(h4, s1);
        long d1 = mul(h0, r1) + mul(h1, r0) + mul(h2, s4) + mul(h3, s3) + mul(h4, s2);
        long d2 = mul(h0, r2) + mul(h1, r1) + mul(h2, r0) + mul(h3, s4) + mul(h4, s3);
        long d3 = mul(h0, r3) + mul(h1, r2) + mul(h2, r1) + mul(h3, r0) + mul(h4, s4);
        long d4 = mul(h0, r4) + mul(h1, r3) + mul(h2, r2) + mul(h3, r1) + mul(h4, r0);
        h0 = (int) d0 & 0x3ffffff; d1 += d0 >>> 26;
        h1 = (int) d1 & 0x3ffffff; d2 += d1 >>> 26;
        h2 = (int) d2 & 0x3ffffff; d3 += d2 >>> 26;
        h3 = (int) d3 & 0x3ffffff; d4 += d3 >>> 26;
        h4 = (int) d4 & 0x3ffffff;
        h0 += (int) (d4 >>> 26) * 5;
        h1 += h0 >>> 26;
        h0 &= 0x3ffffff;
    }

    private static long mul(int a, int b) {
        return (a & 0xffffffffL) * b;
    }
}
