package unnamed;

/** SHA3-256 (FIPS 202), the SHA-3 digest of the default size. */
public final class Sha3Digest extends KeccakDigest {
    public Sha3Digest() {
        super(256);
    }
}
