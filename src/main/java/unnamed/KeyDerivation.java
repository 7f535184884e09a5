package unnamed;

import javax.crypto.spec.SecretKeySpec;

/** Keys out of a TLS key block. */
public final class KeyDerivation {
    /** An empty array. */
    public static final byte[] DATA = new byte[0];

    private KeyDerivation() {
    }

    /**
     * The server write key of an AEAD suite: after both MAC keys and the client key
     * (keyOffsetUnits·2 + keyLength), keyLength bytes, for the cipher named before the first '/'.
     */
    public static SecretKeySpec deriveKey(CipherSuite suite, byte[] keyBlock) {
        String algorithm = suite.transformation.substring(0, suite.transformation.indexOf('/'));
        return new SecretKeySpec(keyBlock, suite.keyOffsetUnits * 2 + suite.keyLength, suite.keyLength, algorithm);
    }

    /** length bytes of PRF(master secret, "key expansion", server random + client random). */
    public static byte[] calculateKeyBlock(CryptoParameters parameters, int length) {
        SecurityParameters sp = parameters.getSecurityParameters();
        return SecretKeyRef.prf(sp.prfAlgorithm, sp.masterSecret.data, "key expansion",
                IoStreams.concatenate(sp.serverRandom, sp.clientRandom), length);
    }
}
