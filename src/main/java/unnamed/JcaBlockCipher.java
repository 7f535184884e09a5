package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A block cipher run by the platform's crypto provider in ECB mode, one block per call. A
 * cipher the platform doesn't offer fails at init.
 */
public class JcaBlockCipher implements BlockCipher {
    private final String algorithm;
    private final int blockSize;
    private Cipher cipher;

    public JcaBlockCipher(String algorithm, int blockSize) {
        this.algorithm = algorithm;
        this.blockSize = blockSize;
    }

    /** params is the key ({@link KeyBytes}). */
    @Override
    public void init(boolean forEncryption, CipherParams params) {
        try {
            Cipher c = Cipher.getInstance(algorithm + "/ECB/NoPadding");
            c.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(((KeyBytes) params).value, algorithm));
            cipher = c;
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(algorithm + " is not available: " + e.getMessage(), e);
        }
    }

    @Override
    public String getAlgorithmName() {
        return algorithm;
    }

    @Override
    public int getBlockSize() {
        return blockSize;
    }

    @Override
    public int processBlock(byte[] in, int inOffset, byte[] out, int outOffset) {
        if (cipher == null) {
            throw new IllegalStateException(algorithm + " not initialised");
        }
        try {
            return cipher.update(in, inOffset, blockSize, out, outOffset);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void reset() {
        // ECB keeps no state between blocks.
    }
}
