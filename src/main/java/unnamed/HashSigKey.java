package unnamed;

/**
 * An SLH-DSA key: the private key encodes SK.seed, SK.prf, PK.seed and PK.root (n bytes each),
 * the public key PK.seed and PK.root.
 */
public final class HashSigKey implements CipherParams {
    public final boolean isPrivate;
    public final HashSigParameters parameters;
    public final KeyBytes secret;

    public HashSigKey(boolean isPrivate, HashSigParameters parameters, byte[] encoded) {
        int expected = (isPrivate ? 4 : 2) * parameters.hashLength();
        if (encoded.length != expected) {
            throw new IllegalArgumentException("SLH-DSA key must be " + expected + " bytes");
        }
        this.isPrivate = isPrivate;
        this.parameters = parameters;
        this.secret = new KeyBytes(encoded, 0, encoded.length);
    }
}
