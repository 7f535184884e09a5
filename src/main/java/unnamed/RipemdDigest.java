package unnamed;

/**
 * RIPEMD-128 and RIPEMD-160 (Dobbertin, Bosselaers, Preneel): two parallel lines of 4 or 5
 * rounds of 16 steps over a 16-word little-endian block, combined into a 4- or 5-word state.
 */
public abstract class RipemdDigest extends GeneralDigest {
    private static final int[] R_LEFT = {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
        7, 4, 13, 1, 10, 6, 15, 3, 12, 0, 9, 5, 2, 14, 11, 8,
        3, 10, 14, 4, 9, 15, 8, 1, 2, 7, 0, 6, 13, 11, 5, 12,
        1, 9, 11, 10, 0, 8, 12, 4, 13, 3, 7, 15, 14, 5, 6, 2,
        4, 0, 5, 9, 7, 12, 2, 10, 14, 1, 3, 8, 11, 6, 15, 13
    };
    private static final int[] R_RIGHT = {
        5, 14, 7, 0, 9, 2, 11, 4, 13, 6, 15, 8, 1, 10, 3, 12,
        6, 11, 3, 7, 0, 13, 5, 10, 14, 15, 8, 12, 4, 9, 1, 2,
        15, 5, 1, 3, 7, 14, 6, 9, 11, 8, 12, 2, 10, 0, 4, 13,
        8, 6, 4, 1, 3, 11, 15, 0, 5, 12, 2, 13, 9, 7, 10, 14,
        12, 15, 10, 4, 1, 5, 8, 7, 6, 2, 13, 14, 0, 3, 9, 11
    };
    private static final int[] S_LEFT = {
        11, 14, 15, 12, 5, 8, 7, 9, 11, 13, 14, 15, 6, 7, 9, 8,
        7, 6, 8, 13, 11, 9, 7, 15, 7, 12, 15, 9, 11, 7, 13, 12,
        11, 13, 6, 7, 14, 9, 13, 15, 14, 8, 13, 6, 5, 12, 7, 5,
        11, 12, 14, 15, 14, 15, 9, 8, 9, 14, 5, 6, 8, 6, 5, 12,
        9, 15, 5, 11, 6, 8, 13, 12, 5, 12, 13, 14, 11, 8, 5, 6
    };
    private static final int[] S_RIGHT = {
        8, 9, 9, 11, 13, 15, 15, 5, 7, 7, 8, 11, 14, 14, 12, 6,
        9, 13, 15, 7, 12, 8, 9, 11, 7, 7, 12, 7, 6, 15, 13, 11,
        9, 7, 15, 11, 8, 6, 6, 14, 12, 13, 5, 14, 13, 13, 7, 5,
        15, 5, 8, 11, 14, 14, 6, 14, 6, 9, 12, 9, 12, 5, 15, 8,
        8, 5, 12, 9, 12, 5, 14, 6, 8, 13, 6, 5, 15, 13, 11, 11
    };
    private static final int[] K_LEFT = {0, 0x5A827999, 0x6ED9EBA1, 0x8F1BBCDC, 0xA953FD4E};
    private static final int[] K_RIGHT_128 = {0x50A28BE6, 0x5C4DD124, 0x6D703EF3, 0};
    private static final int[] K_RIGHT_160 = {0x50A28BE6, 0x5C4DD124, 0x6D703EF3, 0x7A6D76E9, 0};
    private static final int[] INITIAL = {0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0};

    /** 4 for RIPEMD-128, 5 for RIPEMD-160: the rounds per line and the state words. */
    private final int rounds;
    private final int[] state;
    private final int[] words = new int[16];
    private int wordCount;

    protected RipemdDigest(int rounds) {
        super(Algorithm.ANY);
        this.rounds = rounds;
        this.state = new int[rounds];
        reset();
    }

    @Override
    public String getAlgorithmName() {
        return rounds == 4 ? "RIPEMD128" : "RIPEMD160";
    }

    @Override
    public int getDigestSize() {
        return rounds * 4;
    }

    @Override
    public void processWord(byte[] in, int inOff) {
        words[wordCount++] = Pack.littleEndianToInt(in, inOff);
        if (wordCount == 16) {
            processBlock();
        }
    }

    @Override
    public void processLength(long bitLength) {
        if (wordCount > 14) {
            processBlock();
        }
        words[14] = (int) bitLength;
        words[15] = (int) (bitLength >>> 32);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        finish();
        for (int i = 0; i < rounds; i++) {
            Pack.intToLittleEndian(out, state[i], outOff + 4 * i);
        }
        reset();
        return rounds * 4;
    }

    @Override
    public void reset() {
        super.reset();
        System.arraycopy(INITIAL, 0, state, 0, rounds);
        wordCount = 0;
        java.util.Arrays.fill(words, 0);
    }

    @Override
    public void processBlock() {
        int[] left = state.clone();
        int[] right = state.clone();
        int[] kRight = rounds == 4 ? K_RIGHT_128 : K_RIGHT_160;
        for (int j = 0; j < rounds * 16; j++) {
            int round = j >>> 4;
            step(left, f(round, left[1], left[2], left[3]) + words[R_LEFT[j]] + K_LEFT[round], S_LEFT[j]);
            step(right, f(rounds - 1 - round, right[1], right[2], right[3]) + words[R_RIGHT[j]] + kRight[round], S_RIGHT[j]);
        }
        // state[i] becomes state[i + 1] + left[i + 2] + right[i + 3], indices taken round the state.
        int first = state[1] + left[2] + right[3 % rounds];
        for (int i = 1; i < rounds; i++) {
            state[i] = state[(i + 1) % rounds] + left[(i + 2) % rounds] + right[(i + 3) % rounds];
        }
        state[0] = first;
        wordCount = 0;
        java.util.Arrays.fill(words, 0);
    }

    /** One step on (a, b, c, d[, e]): the new word goes in front, and for RIPEMD-160 c is rotated by 10. */
    private void step(int[] v, int sum, int shift) {
        if (rounds == 4) {
            int t = Integer.rotateLeft(v[0] + sum, shift);
            v[0] = v[3];
            v[3] = v[2];
            v[2] = v[1];
            v[1] = t;
        } else {
            int t = Integer.rotateLeft(v[0] + sum, shift) + v[4];
            v[0] = v[4];
            v[4] = v[3];
            v[3] = Integer.rotateLeft(v[2], 10);
            v[2] = v[1];
            v[1] = t;
        }
    }

    // In step's layout (v[1], v[2], v[3]) are (b, c, d).
    private static int f(int function, int x, int y, int z) {
        switch (function) {
            case 0: return x ^ y ^ z;
            case 1: return (x & y) | (~x & z);
            case 2: return (x | ~y) ^ z;
            case 3: return (x & z) | (y & ~z);
            default: return x ^ (y | ~z);
        }
    }

    protected void copyState(RipemdDigest other) {
        copyIn(other);
        System.arraycopy(other.state, 0, state, 0, rounds);
        System.arraycopy(other.words, 0, words, 0, 16);
        wordCount = other.wordCount;
    }

    @Override
    public void setNext(Memoable other) {
        copyState((RipemdDigest) other);
    }
}
