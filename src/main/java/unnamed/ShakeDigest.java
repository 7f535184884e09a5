package unnamed;

import java.util.Arrays;

/**
 * SHAKE128 or SHAKE256 (Keccak-f[1600] with the SHAKE padding): bytes are absorbed with update,
 * then doOutput squeezes any number of bytes, over several calls; doFinal squeezes and resets.
 */
public final class ShakeDigest {
    private static final long[] ROUND_CONSTANTS = {
            0x0000000000000001L, 0x0000000000008082L, 0x800000000000808AL, 0x8000000080008000L,
            0x000000000000808BL, 0x0000000080000001L, 0x8000000080008081L, 0x8000000000008009L,
            0x000000000000008AL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000AL,
            0x000000008000808BL, 0x800000000000008BL, 0x8000000000008089L, 0x8000000000008003L,
            0x8000000000008002L, 0x8000000000000080L, 0x000000000000800AL, 0x800000008000000AL,
            0x8000000080008081L, 0x8000000000008080L, 0x0000000080000001L, 0x8000000080008008L};
    private static final int[] ROTATIONS = {
            0, 1, 62, 28, 27, 36, 44, 6, 55, 20, 3, 10, 43, 25, 39, 41, 45, 15, 21, 8, 18, 2, 61, 56, 14};

    private final long[] state = new long[25];
    private final int rate;
    private final byte[] block;
    private int position;
    private boolean squeezing;

    /** bits is 128 or 256. */
    public ShakeDigest(int bits) {
        rate = 200 - bits / 4;
        block = new byte[rate];
    }

    public void reset() {
        Arrays.fill(state, 0L);
        Arrays.fill(block, (byte) 0);
        position = 0;
        squeezing = false;
    }

    public void updateByte(byte in) {
        if (squeezing) {
            throw new IllegalStateException("attempt to absorb while squeezing");
        }
        block[position++] = in;
        if (position == rate) {
            absorbBlock();
            position = 0;
        }
    }

    public void update(byte[] in, int off, int len) {
        for (int i = 0; i < len; i++) {
            updateByte(in[off + i]);
        }
    }

    public int doOutput(byte[] out, int off, int len) {
        if (!squeezing) {
            Arrays.fill(block, position, rate, (byte) 0);
            block[position] ^= 0x1F;
            block[rate - 1] ^= (byte) 0x80;
            absorbBlock();
            extractBlock();
            squeezing = true;
        }
        for (int i = 0; i < len; i++) {
            if (position == rate) {
                permute();
                extractBlock();
            }
            out[off + i] = block[position++];
        }
        return len;
    }

    public int doFinal(byte[] out, int off, int len) {
        doOutput(out, off, len);
        reset();
        return len;
    }

    private void absorbBlock() {
        for (int i = 0; i < rate; i++) {
            state[i >> 3] ^= (block[i] & 0xFFL) << ((i & 7) << 3);
        }
        permute();
    }

    private void extractBlock() {
        for (int i = 0; i < rate; i++) {
            block[i] = (byte) (state[i >> 3] >>> ((i & 7) << 3));
        }
        position = 0;
    }

    private void permute() {
        long[] a = state;
        long[] b = new long[25];
        long[] c = new long[5];
        for (long rc : ROUND_CONSTANTS) {
            for (int x = 0; x < 5; x++) {
                c[x] = a[x] ^ a[x + 5] ^ a[x + 10] ^ a[x + 15] ^ a[x + 20];
            }
            for (int x = 0; x < 5; x++) {
                long d = c[(x + 4) % 5] ^ Long.rotateLeft(c[(x + 1) % 5], 1);
                for (int y = 0; y < 25; y += 5) {
                    a[x + y] ^= d;
                }
            }
            // rho and pi: lane (x, y) moves to (y, 2x + 3y) after its rotation.
            for (int x = 0; x < 5; x++) {
                for (int y = 0; y < 5; y++) {
                    b[y + 5 * ((2 * x + 3 * y) % 5)] = Long.rotateLeft(a[x + 5 * y], ROTATIONS[x + 5 * y]);
                }
            }
            for (int y = 0; y < 25; y += 5) {
                for (int x = 0; x < 5; x++) {
                    a[x + y] = b[x + y] ^ (~b[(x + 1) % 5 + y] & b[(x + 2) % 5 + y]);
                }
            }
            a[0] ^= rc;
        }
    }
}
