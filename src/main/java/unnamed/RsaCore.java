package unnamed;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateKey;
import java.util.Arrays;

/**
 * The RSA primitive on a private key (RsaKey holding a JCA RSAPrivateKey): block bytes to a number
 * below the modulus, the modular power, and back to bytes of the output block size.
 */
public final class RsaCore {
    private BigInteger modulus;
    private BigInteger exponent;
    private boolean forEncryption;

    /** Kind 3 without blinding is the plain core, the only form there is. */
    public RsaCore(byte kind, boolean blinded) {
    }

    public void init(boolean forEncryption, CipherParams params) {
        if (params instanceof RandomizedParams) {
            params = ((RandomizedParams) params).parameters;
        }
        if (!(params instanceof RsaKey) || !(((RsaKey) params).key instanceof RSAPrivateKey)) {
            throw new IllegalArgumentException("RSA private key expected");
        }
        RSAPrivateKey key = (RSAPrivateKey) ((RsaKey) params).key;
        this.modulus = key.getModulus();
        this.exponent = key.getPrivateExponent();
        this.forEncryption = forEncryption;
    }

    public BigInteger convertInput(byte[] in, int len) {
        if (len > (modulus.bitLength() + 7) / 8) {
            throw new IllegalArgumentException("input too large for RSA cipher.");
        }
        BigInteger value = new BigInteger(1, Arrays.copyOf(in, len));
        if (value.compareTo(modulus) >= 0) {
            throw new IllegalArgumentException("input too large for RSA cipher.");
        }
        return value;
    }

    public BigInteger processBlock(BigInteger input) {
        return input.modPow(exponent, modulus);
    }

    public byte[] convertOutput(BigInteger result) {
        byte[] output = result.toByteArray();
        if (output[0] == 0 && output.length > 1) {
            output = Arrays.copyOfRange(output, 1, output.length);
        }
        int blockSize = (modulus.bitLength() + 7) / 8;
        if (forEncryption && output.length < blockSize) {
            // Encryption output always fills the block, left-padded with zeros.
            byte[] padded = new byte[blockSize];
            System.arraycopy(output, 0, padded, blockSize - output.length, output.length);
            return padded;
        }
        return output;
    }
}
