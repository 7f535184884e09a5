/*
 * Computes MD4 digests on top of GeneralDigest, which feeds in input a 32-bit word at a time.
 * processWord collects little-endian words in a 16-word buffer and runs processBlock each time the
 * buffer fills. processLength places the total length in the last two slots, and doFinal writes
 * out the four chaining words and resets. getNext and setNext copy the complete state, which lets
 * a partly hashed stream be saved and restored.
 */
package unnamed;

public final class MD4Digest extends GeneralDigest {
    /**
     * The four chaining words. reset sets their fixed starting values, and each processBlock adds
     * the result of its rounds into them.
     */
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int[] wordBuffer;
    /**
     * The number of buffer slots filled so far, from 0 to 15 between calls. It reaches 16 only for
     * an instant, before processBlock sets it back to 0.
     */
    public int wordCount;

    /**
     * Picks bits: where x has a 1 the result takes y's bit, and where x has a 0 it takes z's. For
     * x=1100, y=1010, z=0110 the result is 1010.
     */
    public static int choose(int x, int y, int z) {
        return x & y | ~x & z;
    }

    /**
     * Sets each bit that is set in at least two of the three inputs. For x=1100, y=1010, z=0110
     * the result is 1110.
     */
    public static int majority(int x, int y, int z) {
        return x & (y | z) | y & z;
    }

    public static int rotateLeft(int x, int n) {
        // For example, rotateLeft(0x80000001, 3) gives 0x0000000C, because the top bit wraps round
        // to bit 2.
        return (x << n) | (x >>> (32 - n));
    }

    @Override
    public final Memoable getNext() {
        MD4Digest digest = new MD4Digest(this.purpose);
        // The new digest is given its own 16-word buffer before copyFrom runs, because copyFrom
        // copies into this.wordBuffer and needs it to be at least as long as the source buffer.
        digest.wordBuffer = new int[16];
        DigestDefaults.createDefaultState(digest);
        ConstraintsRegistry.check();
        digest.copyFrom(this);
        return digest;
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        finish();
        // Writes 16 bytes, so out must have room from outOff to outOff + 15. Each word is stored
        // low byte first.
        Pack.intToLittleEndian(out, this.state0, outOff);
        Pack.intToLittleEndian(out, this.state1, outOff + 4);
        Pack.intToLittleEndian(out, this.state2, outOff + 8);
        Pack.intToLittleEndian(out, this.state3, outOff + 12);
        // Resets afterwards, so the same object can start a new message straight away.
        reset();
        return 16;
    }

    @Override
    public final String getAlgorithmName() {
        return "MD4";
    }

    @Override
    public final int getDigestSize() {
        return 16;
    }

    @Override
    public final void setNext(Memoable other) {
        // Throws ClassCastException when given any Memoable that is not an MD4Digest.
        copyFrom((MD4Digest) other);
    }

    @Override
    public final void processBlock() {
        int i = this.state0;
        int i2 = this.state1;
        int i3 = this.state2;
        int i4 = this.state3;
        // Round 1 uses choose and no added constant, with shifts 3, 7, 11 and 19. The four working
        // values rotate their roles: each result replaces a, then d, then c, then b, so m is the
        // new a and m4 is the new b.
        int m = rotateLeft(choose(i2, i3, i4) + i + this.wordBuffer[0], 3);

        int m2 = rotateLeft(choose(m, i2, i3) + i4 + this.wordBuffer[1], 7);
        int m3 = rotateLeft(choose(m2, m, i2) + i3 + this.wordBuffer[2], 11);
        int m4 = rotateLeft(choose(m3, m2, m) + i2 + this.wordBuffer[3], 19);

        int m5 = rotateLeft(choose(m4, m3, m2) + m + this.wordBuffer[4], 3);
        int m6 = rotateLeft(choose(m5, m4, m3) + m2 + this.wordBuffer[5], 7);
        int m7 = rotateLeft(choose(m6, m5, m4) + m3 + this.wordBuffer[6], 11);
        int m8 = rotateLeft(choose(m7, m6, m5) + m4 + this.wordBuffer[7], 19);

        int m9 = rotateLeft(choose(m8, m7, m6) + m5 + this.wordBuffer[8], 3);
        int m10 = rotateLeft(choose(m9, m8, m7) + m6 + this.wordBuffer[9], 7);
        int m11 = rotateLeft(choose(m10, m9, m8) + m7 + this.wordBuffer[10], 11);
        int m12 = rotateLeft(choose(m11, m10, m9) + m8 + this.wordBuffer[11], 19);

        int m13 = rotateLeft(choose(m12, m11, m10) + m9 + this.wordBuffer[12], 3);
        int m14 = rotateLeft(choose(m13, m12, m11) + m10 + this.wordBuffer[13], 7);
        int m15 = rotateLeft(choose(m14, m13, m12) + m11 + this.wordBuffer[14], 11);
        int m16 = rotateLeft(choose(m15, m14, m13) + m12 + this.wordBuffer[15], 19);

        // Round 2 uses majority with a single constant and shifts 3, 5, 9 and 13, and reads the
        // words in column order: 0, 4, 8, 12, then 1, 5, 9, 13, and so on. BitUtil.rotateSum
        // combines each intermediate value with the word, the constant and the shift.
        int m17 = BitUtil.rotateSum(majority(m16, m15, m14) + m13, this.wordBuffer[0], 1518500249, 3);
        int m18 = BitUtil.rotateSum(majority(m17, m16, m15) + m14, this.wordBuffer[4], 1518500249, 5);
        int m19 = BitUtil.rotateSum(majority(m18, m17, m16) + m15, this.wordBuffer[8], 1518500249, 9);
        int m20 = BitUtil.rotateSum(majority(m19, m18, m17) + m16, this.wordBuffer[12], 1518500249, 13);

        int m21 = BitUtil.rotateSum(majority(m20, m19, m18) + m17, this.wordBuffer[1], 1518500249, 3);
        int m22 = BitUtil.rotateSum(majority(m21, m20, m19) + m18, this.wordBuffer[5], 1518500249, 5);
        int m23 = BitUtil.rotateSum(majority(m22, m21, m20) + m19, this.wordBuffer[9], 1518500249, 9);
        int m24 = BitUtil.rotateSum(majority(m23, m22, m21) + m20, this.wordBuffer[13], 1518500249, 13);

        int m25 = BitUtil.rotateSum(majority(m24, m23, m22) + m21, this.wordBuffer[2], 1518500249, 3);
        int m26 = BitUtil.rotateSum(majority(m25, m24, m23) + m22, this.wordBuffer[6], 1518500249, 5);
        int m27 = BitUtil.rotateSum(majority(m26, m25, m24) + m23, this.wordBuffer[10], 1518500249, 9);
        int m28 = BitUtil.rotateSum(majority(m27, m26, m25) + m24, this.wordBuffer[14], 1518500249, 13);

        int m29 = BitUtil.rotateSum(majority(m28, m27, m26) + m25, this.wordBuffer[3], 1518500249, 3);
        int m30 = BitUtil.rotateSum(majority(m29, m28, m27) + m26, this.wordBuffer[7], 1518500249, 5);
        int m31 = BitUtil.rotateSum(majority(m30, m29, m28) + m27, this.wordBuffer[11], 1518500249, 9);
        int m32 = BitUtil.rotateSum(majority(m31, m30, m29) + m28, this.wordBuffer[15], 1518500249, 13);

        // Round 3 XORs the three latest values, uses a second constant with shifts 3, 9, 11 and
        // 15, and reads the words in the order 0, 8, 4, 12, 2, 10, 6, 14, 1, 9, 5, 13, 3, 11, 7,
        // 15.
        int m33 = BitUtil.rotateSum(m29 + (m32 ^ m31 ^ m30), this.wordBuffer[0], 1859775393, 3);
        int m34 = BitUtil.rotateSum(m30 + (m33 ^ m32 ^ m31), this.wordBuffer[8], 1859775393, 9);
        int m35 = BitUtil.rotateSum(m31 + (m34 ^ m33 ^ m32), this.wordBuffer[4], 1859775393, 11);
        int m36 = BitUtil.rotateSum(m32 + (m35 ^ m34 ^ m33), this.wordBuffer[12], 1859775393, 15);

        int m37 = BitUtil.rotateSum(m33 + (m36 ^ m35 ^ m34), this.wordBuffer[2], 1859775393, 3);
        int m38 = BitUtil.rotateSum(m34 + (m37 ^ m36 ^ m35), this.wordBuffer[10], 1859775393, 9);
        int m39 = BitUtil.rotateSum(m35 + (m38 ^ m37 ^ m36), this.wordBuffer[6], 1859775393, 11);
        int m40 = BitUtil.rotateSum(m36 + (m39 ^ m38 ^ m37), this.wordBuffer[14], 1859775393, 15);

        int m41 = BitUtil.rotateSum(m37 + (m40 ^ m39 ^ m38), this.wordBuffer[1], 1859775393, 3);
        int m42 = BitUtil.rotateSum(m38 + (m41 ^ m40 ^ m39), this.wordBuffer[9], 1859775393, 9);
        int m43 = BitUtil.rotateSum(m39 + (m42 ^ m41 ^ m40), this.wordBuffer[5], 1859775393, 11);
        int m44 = BitUtil.rotateSum(m40 + (m43 ^ m42 ^ m41), this.wordBuffer[13], 1859775393, 15);

        int m45 = BitUtil.rotateSum(m41 + (m44 ^ m43 ^ m42), this.wordBuffer[3], 1859775393, 3);
        int m46 = BitUtil.rotateSum(m42 + (m45 ^ m44 ^ m43), this.wordBuffer[11], 1859775393, 9);
        int m47 = BitUtil.rotateSum(m43 + (m46 ^ m45 ^ m44), this.wordBuffer[7], 1859775393, 11);
        int m48 = BitUtil.rotateSum(m44 + (m47 ^ m46 ^ m45), this.wordBuffer[15], 1859775393, 15);

        // The final a, b, c and d are m45, m48, m47 and m46. Each is added to its own chaining
        // word, so the mix of results and state words has to stay exactly as written.
        this.state0 += m45;
        this.state1 += m48;
        this.state2 += m47;
        this.state3 += m46;
        // Empties the buffer, so words left from the last block cannot leak into the next block or
        // into the length slots.
        this.wordCount = 0;
        int i18 = 0;
        while (true) {
            int[] iArr = this.wordBuffer;
            if (i18 != iArr.length) {
                iArr[i18] = 0;
                i18++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void processLength(long j) {
        // Slots 14 and 15 must be free for the length. If 15 words are already held, that block is
        // processed first and the length goes into a fresh, zeroed buffer.
        if (this.wordCount > 14) {
            processBlock();
        }
        // Splits the 64-bit length into a low word and a high word. For j = 0x100000008 this gives
        // slot 14 = 8 and slot 15 = 1.
        this.wordBuffer[14] = (int) j;
        this.wordBuffer[15] = (int) (j >>> 32);
    }

    @Override
    public final void processWord(byte[] in, int off) {
        int[] iArr = this.wordBuffer;
        int i = this.wordCount;
        this.wordCount = i + 1;
        iArr[i] = Pack.littleEndianToInt(in, off);
        // A full buffer is processed at once, so wordCount never stays at 16 across calls.
        if (this.wordCount == 16) {
            processBlock();
        }
    }

    public final void copyFrom(MD4Digest other) {
        copyIn(other);
        this.state0 = other.state0;
        this.state1 = other.state1;
        this.state2 = other.state2;
        this.state3 = other.state3;
        int[] iArr = other.wordBuffer;
        // The copy length follows the source buffer, so this digest's buffer must already be at
        // least that long.
        System.arraycopy(iArr, 0, this.wordBuffer, 0, iArr.length);
        this.wordCount = other.wordCount;
    }

    @Override
    public final void reset() {
        super.reset();
        // Loads the fixed starting values of the four chaining words, which every message begins
        // from.
        this.state0 = 1732584193;
        this.state1 = -271733879;
        this.state2 = -1732584194;
        this.state3 = 271733878;
        this.wordCount = 0;
        for (int i = 0; i != this.wordBuffer.length; i++) {
            this.wordBuffer[i] = 0;
        }
    }

    public MD4Digest(CryptoServicePurpose source) {
        super(source);
    }
}
