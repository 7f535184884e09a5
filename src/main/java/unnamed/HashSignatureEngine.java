package unnamed;

import java.security.SecureRandom;

/**
 * The key state of an SLH-DSA signer: the key parts, the context string (empty unless set) and
 * the randomness for signing. With no random source, signing is deterministic.
 */
public final class HashSignatureEngine {
    public HashSigKey publicKey;
    public HashSigKey privateKey;
    public byte[] secretSeed;
    public byte[] prfKey;
    public byte[] publicSeed;
    public byte[] root;
    public byte[] context = new byte[0];
    public byte[] optRand;
    public SecureRandom random;

    public HashSignatureEngine(SecureRandom random) {
        this.random = random;
    }

    /** params is a {@link HashSigKey}: private for signing, public for verifying. */
    public void init(boolean forSigning, CipherParams params) {
        HashSigKey key = (HashSigKey) params;
        int n = key.parameters.hashLength();
        byte[] encoded = key.secret.value;
        if (forSigning != key.isPrivate) {
            throw new IllegalArgumentException(forSigning ? "signing needs a private key" : "verifying needs a public key");
        }
        int offset = 0;
        if (forSigning) {
            privateKey = key;
            secretSeed = ByteArrays.slice(encoded, 0, n);
            prfKey = ByteArrays.slice(encoded, n, 2 * n);
            optRand = new byte[n];
            offset = 2 * n;
        } else {
            publicKey = key;
        }
        publicSeed = ByteArrays.slice(encoded, offset, offset + n);
        root = ByteArrays.slice(encoded, offset + n, offset + 2 * n);
    }
}
