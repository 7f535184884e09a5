package unnamed;

/**
 * SHAKE128 or SHAKE256 (FIPS 202): absorb input with update, then squeeze any amount of output.
 * reset() starts over; copy() forks the current state.
 */
public final class ShakeXof {
    private static final long[] ROUND_CONSTANTS = {
        0x0000000000000001L, 0x0000000000008082L, 0x800000000000808AL, 0x8000000080008000L,
        0x000000000000808BL, 0x0000000080000001L, 0x8000000080008081L, 0x8000000000008009L,
        0x000000000000008AL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000AL,
        0x000000008000808BL, 0x800000000000008BL, 0x8000000000008089L, 0x8000000000008003L,
        0x8000000000008002L, 0x8000000000000080L, 0x000000000000800AL, 0x800000008000000AL,
        0x8000000080008081L, 0x8000000000008080L, 0x0000000080000001L, 0x8000000080008008L};
    private static final int[] ROTATIONS = {1, 3, 6, 10, 15, 21, 28, 36, 45, 55, 2, 14, 27, 41, 56, 8, 25, 43, 62, 18, 39, 61, 20, 44};
    private static final int[] LANES = {10, 7, 11, 17, 18, 3, 5, 16, 8, 21, 24, 4, 15, 23, 19, 13, 12, 2, 20, 14, 22, 9, 6, 1};

    public final int bits;
    private final int rate;
    private final long[] state = new long[25];
    private int position;
    private boolean squeezing;

    /** bits is 128 or 256. */
    public ShakeXof(int bits) {
        if (bits != 128 && bits != 256) {
            throw new IllegalArgumentException("SHAKE" + bits + " not supported");
        }
        this.bits = bits;
        this.rate = 200 - bits / 4;
    }

    public ShakeXof copy() {
        ShakeXof copy = new ShakeXof(bits);
        System.arraycopy(state, 0, copy.state, 0, 25);
        copy.position = position;
        copy.squeezing = squeezing;
        return copy;
    }

    public void reset() {
        java.util.Arrays.fill(state, 0L);
        position = 0;
        squeezing = false;
    }

    public void update(byte value) {
        if (squeezing) {
            throw new IllegalStateException("attempt to absorb while squeezing");
        }
        state[position >>> 3] ^= (value & 0xffL) << ((position & 7) << 3);
        if (++position == rate) {
            permute();
            position = 0;
        }
    }

    public void update(byte[] data, int offset, int length) {
        for (int i = 0; i < length; i++) {
            update(data[offset + i]);
        }
    }

    /** Writes the next length output bytes; the first call ends absorbing. */
    public void squeeze(byte[] out, int offset, int length) {
        if (!squeezing) {
            state[position >>> 3] ^= 0x1fL << ((position & 7) << 3);
            state[(rate - 1) >>> 3] ^= 0x80L << (((rate - 1) & 7) << 3);
            permute();
            position = 0;
            squeezing = true;
        }
        for (int i = 0; i < length; i++) {
            if (position == rate) {
                permute();
                position = 0;
            }
            out[offset + i] = (byte) (state[position >>> 3] >>> ((position & 7) << 3));
            position++;
        }
    }

    // Keccak-f[1600].
    private void permute() {
        long[] a = state;
        long[] c = new long[5];
        for (int round = 0; round < 24; round++) {
            for (int i = 0; i < 5; i++) {
                c[i] = a[i] ^ a[i + 5] ^ a[i + 10] ^ a[i + 15] ^ a[i + 20];
            }
            for (int i = 0; i < 5; i++) {
                long t = c[(i + 4) % 5] ^ Long.rotateLeft(c[(i + 1) % 5], 1);
                for (int j = 0; j < 25; j += 5) {
                    a[j + i] ^= t;
                }
            }
            long t = a[1];
            for (int i = 0; i < 24; i++) {
                int j = LANES[i];
                long next = a[j];
                a[j] = Long.rotateLeft(t, ROTATIONS[i]);
                t = next;
            }
            for (int j = 0; j < 25; j += 5) {
                for (int i = 0; i < 5; i++) {
                    c[i] = a[j + i];
                }
                for (int i = 0; i < 5; i++) {
                    a[j + i] ^= ~c[(i + 1) % 5] & c[(i + 2) % 5];
                }
            }
            a[0] ^= ROUND_CONSTANTS[round];
        }
    }
}
