package unnamed;

/**
 * Cipher block chaining (CBC) over a block cipher. iv is the starting vector, chainBlock the
 * previous ciphertext block, nextChainBlock a scratch block for decryption.
 */
public final class BlockCipherMode extends CipherEngine {
    public final byte kind;
    public BlockCipher cipher;
    public int blockSize;
    public byte[] iv;
    public byte[] chainBlock;
    public byte[] nextChainBlock;
    private boolean forEncryption;

    public BlockCipherMode(byte kind) {
        this.kind = kind;
    }

    /** params is an {@link IvParams} (the vector, and a key unless kept), or a key alone. */
    @Override
    public void init(boolean forEncryption, CipherParams params) {
        this.forEncryption = forEncryption;
        CipherParams key = params;
        if (params instanceof IvParams) {
            IvParams withIv = (IvParams) params;
            if (withIv.iv.length != blockSize) {
                throw new IllegalArgumentException("initialisation vector must be the same length as block size");
            }
            System.arraycopy(withIv.iv, 0, iv, 0, blockSize);
            key = withIv.key;
        }
        if (key != null) {
            cipher.init(forEncryption, key);
        }
        reset();
    }

    @Override
    public String getAlgorithmName() {
        return cipher.getAlgorithmName() + "/CBC";
    }

    @Override
    public int getBlockSize() {
        return blockSize;
    }

    @Override
    public int processBlock(byte[] in, int inOffset, byte[] out, int outOffset) {
        if (inOffset + blockSize > in.length || outOffset + blockSize > out.length) {
            throw new IllegalArgumentException("buffer too short");
        }
        if (forEncryption) {
            for (int i = 0; i < blockSize; i++) {
                chainBlock[i] ^= in[inOffset + i];
            }
            int length = cipher.processBlock(chainBlock, 0, out, outOffset);
            System.arraycopy(out, outOffset, chainBlock, 0, blockSize);
            return length;
        }
        System.arraycopy(in, inOffset, nextChainBlock, 0, blockSize);
        int length = cipher.processBlock(in, inOffset, out, outOffset);
        for (int i = 0; i < blockSize; i++) {
            out[outOffset + i] ^= chainBlock[i];
        }
        byte[] previous = chainBlock;
        chainBlock = nextChainBlock;
        nextChainBlock = previous;
        return length;
    }

    @Override
    public void reset() {
        System.arraycopy(iv, 0, chainBlock, 0, blockSize);
        java.util.Arrays.fill(nextChainBlock, (byte) 0);
        cipher.reset();
    }
}
