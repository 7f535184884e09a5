/*
 * Computes SHA-224 on top of GeneralDigest. processWord buffers 32-bit words into schedule slots 0
 * to 15, and processBlock compresses once 16 are in. processLength puts the bit count in slots 14
 * and 15, and doFinal calls finishPadding, emits seven chaining words and resets. The eight hash
 * fields carry the chaining state between blocks. copy, copyFrom and the copy constructor
 * duplicate the full state so two digests can continue independently.
 */
package unnamed;

public final class Sha224Digest extends GeneralDigest {
    /**
     * There is one constant per round, 64 in all; processBlock reads them eight at a time
     * alongside the matching schedule words.
     */
    public static final int[] roundConstants = {
        1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075,
        -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716,
        -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986,
        -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895,
        666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259,
        -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344,
        430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779,
        1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998
    };
    public int hash0;
    public int hash1;
    public int hash2;
    public int hash3;
    public int hash4;
    public int hash5;
    public int hash6;
    public int hash7;
    public int bufferIndex;
    /**
     * Slots 0 to 15 hold the block's input words, and slots 16 to 63 are filled by the expansion
     * in processBlock.
     */
    public final int[] schedule;

    public Sha224Digest() {
        super(Algorithm.ANY);
        this.schedule = new int[64];
        TlsUtils.createDefaultState(this);
        Tracker.track();
        reset();
    }

    public static int ch(int x, int y, int z) {
        // Bitwise choice: each bit comes from y where x has a 1 and from z where x has a 0.
        return (x & y) ^ ((~x) & z);
    }

    public static int maj(int x, int y, int z) {
        // Bitwise majority: each bit is 1 when at least two of x, y and z have it set.
        return (x & y) ^ ((x & z) ^ (y & z));
    }

    public static int bigSigma0(int x) {
        // XOR of x rotated right by 2, 13 and 22; the left shift by 10 combined with the right
        // shift by 22 is the rotate right by 22.
        return ((x << 10) | (x >>> 22)) ^ (((x >>> 2) | (x << 30)) ^ ((x >>> 13) | (x << 19)));
    }

    public static int bigSigma1(int x) {
        // XOR of x rotated right by 6, 11 and 25, with the last written as a rotate left by 7.
        return ((x << 7) | (x >>> 25)) ^ (((x >>> 6) | (x << 26)) ^ ((x >>> 11) | (x << 21)));
    }

    @Override
    public final LinkedNode copy() {
        // The copy gets its own schedule array, so updating it leaves this digest untouched.
        return new Sha224Digest(this);
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // Only hash0 to hash6 are written, 28 bytes from outOff, and hash7 is dropped; out needs
        // that much room.
        finishPadding();
        ThreadContextUpdater.writeInt(out, this.hash0, outOff);
        ThreadContextUpdater.writeInt(out, this.hash1, outOff + 4);
        ThreadContextUpdater.writeInt(out, this.hash2, outOff + 8);
        ThreadContextUpdater.writeInt(out, this.hash3, outOff + 12);
        ThreadContextUpdater.writeInt(out, this.hash4, outOff + 16);
        ThreadContextUpdater.writeInt(out, this.hash5, outOff + 20);
        ThreadContextUpdater.writeInt(out, this.hash6, outOff + 24);
        reset();
        return 28;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-224";
    }

    @Override
    public final int getDigestSize() {
        return 28;
    }

    @Override
    public final void copyFrom(LinkedNode state) {
        copyState((Sha224Digest) state);
    }

    @Override
    public final void processBlock() {
        // expand the message schedule
        for (int t = 16; t <= 63; t++) {
            int[] w = this.schedule;
            int w2 = w[t - 2];
            // Small sigma1 of w[t-2] is rotations right by 17 and 19 XORed with a shift right by
            // 10. Sigma0 of w[t-15] uses 7, 18 and a shift by 3.
            int sigma1 = ((w2 >>> 17) | (w2 << 15)) ^ ((w2 >>> 19) | (w2 << 13)) ^ (w2 >>> 10);
            int w7 = w[t - 7];
            int w15 = w[t - 15];
            int sigma0 = ((w15 >>> 7) | (w15 << 25)) ^ ((w15 >>> 18) | (w15 << 14)) ^ (w15 >>> 3);
            w[t] = sigma1 + w7 + sigma0 + w[t - 16];
        }
        int[] schedule = this.schedule;
        int a = this.hash0;
        int b = this.hash1;
        int c = this.hash2;
        int d = this.hash3;
        int e = this.hash4;
        int f = this.hash5;
        int g = this.hash6;
        int h = this.hash7;
        int k = 0;
        // eight rounds per iteration, working variables rotate through the locals
        for (int round = 0; round < 8; round++) {
            int t1 = ch(e, f, g) + bigSigma1(e) + roundConstants[k] + schedule[k] + h;
            int d1 = d + t1;
            int h1 = maj(a, b, c) + bigSigma0(a) + t1;
            int t2 = ch(d1, e, f) + bigSigma1(d1) + roundConstants[k + 1] + schedule[k + 1] + g;
            int c1 = c + t2;
            int g1 = maj(h1, a, b) + bigSigma0(h1) + t2;
            int t3 = ch(c1, d1, e) + bigSigma1(c1) + roundConstants[k + 2] + schedule[k + 2] + f;
            int b1 = b + t3;
            int f1 = maj(g1, h1, a) + bigSigma0(g1) + t3;
            int t4 = ch(b1, c1, d1) + bigSigma1(b1) + roundConstants[k + 3] + schedule[k + 3] + e;
            int a1 = a + t4;
            int e1 = maj(f1, g1, h1) + bigSigma0(f1) + t4;
            int t5 = ch(a1, b1, c1) + bigSigma1(a1) + roundConstants[k + 4] + schedule[k + 4] + d1;
            h = h1 + t5;
            d = maj(e1, f1, g1) + bigSigma0(e1) + t5;
            int t6 = ch(h, a1, b1) + bigSigma1(h) + roundConstants[k + 5] + schedule[k + 5] + c1;
            g = g1 + t6;
            c = maj(d, e1, f1) + bigSigma0(d) + t6;
            int t7 = ch(g, h, a1) + bigSigma1(g) + roundConstants[k + 6] + schedule[k + 6] + b1;
            f = f1 + t7;
            b = maj(c, d, e1) + bigSigma0(c) + t7;
            int t8 = ch(f, g, h) + bigSigma1(f) + roundConstants[k + 7] + schedule[k + 7] + a1;
            e = e1 + t8;
            a = maj(b, c, d) + bigSigma0(b) + t8;
            k += 8;
        }
        // Adding the block result into the chaining values is what links successive blocks; sums
        // wrap modulo 2^32.
        this.hash0 += a;
        this.hash1 += b;
        this.hash2 += c;
        this.hash3 += d;
        this.hash4 += e;
        this.hash5 += f;
        this.hash6 += g;
        this.hash7 += h;
        this.bufferIndex = 0;
        // Clearing the input words leaves zeros for a partly filled final block. Slots 16 to 63
        // need no clearing because the next expansion overwrites them.
        for (int i = 0; i < 16; i++) {
            schedule[i] = 0;
        }
    }

    @Override
    public final void processLength(long bitLength) {
        // The length needs slots 14 and 15. With 15 words buffered there is no room, so that block
        // is processed first and the length goes into a fresh, zeroed one.
        if (this.bufferIndex > 14) {
            processBlock();
        }
        int[] schedule = this.schedule;
        // The high 32 bits of the bit count go in slot 14 and the low 32 in slot 15, so 8 bits
        // gives 0 and 8.
        schedule[14] = (int) (bitLength >>> 32);
        schedule[15] = (int) bitLength;
    }

    @Override
    public final void processWord(byte[] in, int inOff) {
        int index = this.bufferIndex;
        int word = ThreadContextUpdater.readInt(in, inOff);
        this.schedule[index] = word;
        // The sixteenth word completes a block, which processBlock consumes before buffering
        // restarts at index 0.
        if (++this.bufferIndex == 16) {
            processBlock();
        }
    }

    public final void copyState(Sha224Digest other) {
        copyGeneralState(other);
        this.hash0 = other.hash0;
        this.hash1 = other.hash1;
        this.hash2 = other.hash2;
        this.hash3 = other.hash3;
        this.hash4 = other.hash4;
        this.hash5 = other.hash5;
        this.hash6 = other.hash6;
        this.hash7 = other.hash7;
        int[] otherSchedule = other.schedule;
        System.arraycopy(otherSchedule, 0, this.schedule, 0, otherSchedule.length);
        this.bufferIndex = other.bufferIndex;
    }

    @Override
    public final void reset() {
        super.reset();
        this.hash0 = -1056596264;
        this.hash1 = 914150663;
        this.hash2 = 812702999;
        this.hash3 = -150054599;
        this.hash4 = -4191439;
        this.hash5 = 1750603025;
        this.hash6 = 1694076839;
        this.hash7 = -1090891868;
        this.bufferIndex = 0;
        int i = 0;
        while (true) {
            int[] schedule = this.schedule;
            if (i == schedule.length) {
                return;
            }
            schedule[i] = 0;
            i++;
        }
    }

    public Sha224Digest(Sha224Digest other) {
        super(other);
        this.schedule = new int[64];
        TlsUtils.createDefaultState(this);
        Tracker.track();
        copyState(other);
    }
}
