package unnamed;

/**
 * The Keccak-f[1600] sponge of FIPS 202. Made with an output size in bits (224, 256, 384, 512) it
 * is SHA3 of that size; subclasses set another rate, padding or output (SHAKE).
 */
public class KeccakDigest implements Algorithm {
    private static final long[] ROUND_CONSTANTS = {
        0x0000000000000001L, 0x0000000000008082L, 0x800000000000808aL, 0x8000000080008000L,
        0x000000000000808bL, 0x0000000080000001L, 0x8000000080008081L, 0x8000000000008009L,
        0x000000000000008aL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000aL,
        0x000000008000808bL, 0x800000000000008bL, 0x8000000000008089L, 0x8000000000008003L,
        0x8000000000008002L, 0x8000000000000080L, 0x000000000000800aL, 0x800000008000000aL,
        0x8000000080008081L, 0x8000000000008080L, 0x0000000080000001L, 0x8000000080008008L
    };
    // Rho rotation amounts along the pi lane order (lane 1, then PI_LANES).
    private static final int[] RHO = {1, 3, 6, 10, 15, 21, 28, 36, 45, 55, 2, 14, 27, 41, 56, 8, 25, 43, 62, 18, 39, 61, 20, 44};
    private static final int[] PI_LANES = {10, 7, 11, 17, 18, 3, 5, 16, 8, 21, 24, 4, 15, 23, 19, 13, 12, 2, 20, 14, 22, 9, 6, 1};

    private final long[] state = new long[25];
    private final byte[] block;
    private final byte padding;
    private final String name;
    protected final int outputLength;
    private int position;
    private boolean squeezing;

    public KeccakDigest(int bits) {
        this("SHA3-" + bits, 200 - 2 * (bits / 8), bits / 8, (byte) 0x06);
        if (bits != 224 && bits != 256 && bits != 384 && bits != 512) {
            throw new IllegalArgumentException("SHA-3 output must be 224, 256, 384 or 512 bits");
        }
    }

    /** rate in bytes, the default output length in bytes, and the first padding byte (domain bits and the first 1). */
    protected KeccakDigest(String name, int rate, int outputLength, byte padding) {
        this.name = name;
        this.block = new byte[rate];
        this.outputLength = outputLength;
        this.padding = padding;
    }

    @Override
    public String getAlgorithmName() {
        return name;
    }

    @Override
    public int getDigestSize() {
        return outputLength;
    }

    @Override
    public int getByteLength() {
        return block.length;
    }

    @Override
    public void update(byte in) {
        if (squeezing) {
            throw new IllegalStateException("no input after output has begun");
        }
        block[position++] = in;
        if (position == block.length) {
            absorbBlock();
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
        squeeze(out, outOff, outputLength);
        reset();
        return outputLength;
    }

    /** Writes the next len output bytes; the first call pads the input. */
    protected void squeeze(byte[] out, int outOff, int len) {
        if (!squeezing) {
            java.util.Arrays.fill(block, position, block.length, (byte) 0);
            block[position] ^= padding;
            block[block.length - 1] ^= (byte) 0x80;
            absorbBlock();
            squeezing = true;
            extract();
        }
        for (int i = 0; i < len; i++) {
            if (position == block.length) {
                permute(state);
                extract();
            }
            out[outOff + i] = block[position++];
        }
    }

    @Override
    public void reset() {
        java.util.Arrays.fill(state, 0L);
        java.util.Arrays.fill(block, (byte) 0);
        position = 0;
        squeezing = false;
    }

    private void absorbBlock() {
        for (int i = 0; i < block.length; i++) {
            state[i >>> 3] ^= (block[i] & 0xFFL) << (8 * (i & 7));
        }
        permute(state);
        position = 0;
    }

    private void extract() {
        for (int i = 0; i < block.length; i++) {
            block[i] = (byte) (state[i >>> 3] >>> (8 * (i & 7)));
        }
        position = 0;
    }

    private static void permute(long[] a) {
        long[] c = new long[5];
        for (int round = 0; round < 24; round++) {
            for (int x = 0; x < 5; x++) {
                c[x] = a[x] ^ a[x + 5] ^ a[x + 10] ^ a[x + 15] ^ a[x + 20];
            }
            for (int x = 0; x < 5; x++) {
                long d = c[(x + 4) % 5] ^ Long.rotateLeft(c[(x + 1) % 5], 1);
                for (int y = 0; y < 25; y += 5) {
                    a[y + x] ^= d;
                }
            }
            long t = a[1];
            for (int i = 0; i < 24; i++) {
                int j = PI_LANES[i];
                long next = a[j];
                a[j] = Long.rotateLeft(t, RHO[i]);
                t = next;
            }
            for (int y = 0; y < 25; y += 5) {
                for (int x = 0; x < 5; x++) {
                    c[x] = a[y + x];
                }
                for (int x = 0; x < 5; x++) {
                    a[y + x] = c[x] ^ (~c[(x + 1) % 5] & c[(x + 2) % 5]);
                }
            }
            a[0] ^= ROUND_CONSTANTS[round];
        }
    }
}
