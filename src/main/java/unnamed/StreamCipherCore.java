package unnamed;

/**
 * The ChaCha20 stream cipher of RFC 7539 (32-byte key, 12-byte nonce, 32-bit block counter).
 * engineState holds constants, key, counter and nonce; keyStream the current 64-byte block, of
 * which index bytes are used; rounds is 20.
 */
public final class StreamCipherCore {
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    public int index;
    public int[] engineState;
    public int[] workingState;
    public byte[] keyStream;
    public boolean initialised;
    public int rounds;

    /** Sets the nonce, and the key unless params.key is null (then the key set before stays). */
    public void init(NonceParams params) {
        if (params.nonce.length != 12) {
            throw new IllegalArgumentException("ChaCha7539 requires exactly 12 bytes of IV");
        }
        if (params.key != null) {
            byte[] key = params.key.key;
            if (key.length != 32) {
                throw new IllegalArgumentException("ChaCha7539 requires a 256 bit key");
            }
            System.arraycopy(SIGMA, 0, engineState, 0, 4);
            for (int i = 0; i < 8; i++) {
                engineState[4 + i] = LittleEndian.toInt(key, i * 4);
            }
        } else if (!initialised) {
            throw new IllegalStateException("ChaCha7539 not initialised with a key");
        }
        for (int i = 0; i < 3; i++) {
            engineState[13 + i] = LittleEndian.toInt(params.nonce, i * 4);
        }
        engineState[12] = 0;
        index = 0;
        generateBlock();
        initialised = true;
    }

    /** XORs len bytes of in from inOff with the key stream into out from outOff. */
    public int processBytes(int inOff, int len, int outOff, byte[] in, byte[] out) {
        if (!initialised) {
            throw new IllegalStateException("ChaCha7539 not initialised");
        }
        for (int i = 0; i < len; i++) {
            out[outOff + i] = (byte) (keyStream[index] ^ in[inOff + i]);
            index = (index + 1) & 63;
            if (index == 0) {
                if (++engineState[12] == 0) {
                    throw new IllegalStateException("attempt to increase counter past 2^32.");
                }
                generateBlock();
            }
        }
        return len;
    }

    private void generateBlock() {
        int[] x = workingState;
        System.arraycopy(engineState, 0, x, 0, 16);
        for (int i = 0; i < rounds; i += 2) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
        for (int i = 0; i < 16; i++) {
            int v = x[i] + engineState[i];
            keyStream[i * 4] = (byte) v;
            keyStream[i * 4 + 1] = (byte) (v >>> 8);
            keyStream[i * 4 + 2] = (byte) (v >>> 16);
            keyStream[i * 4 + 3] = (byte) (v >>> 24);
        }
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }
}
