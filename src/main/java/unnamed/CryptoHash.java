package unnamed;

/** A hash of the TLS crypto: the algorithm code and the digest that computes it. */
public final class CryptoHash {
    public final MultiTypeWrapper crypto;
    public final int algorithm;
    public final Digest digest;

    public CryptoHash(MultiTypeWrapper crypto, int algorithm, Digest digest) {
        this.crypto = crypto;
        this.algorithm = algorithm;
        this.digest = digest;
    }
}
