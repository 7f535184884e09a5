package unnamed;

/**
 * A TLS 1.2 signature_algorithms entry as a pair of parts, hash and sign, each with its one-byte
 * code (hash 4 SHA-256, 5 SHA-384, 6 SHA-512; sign 1 RSA, 3 ECDSA). DEFAULT is SHA-256 with RSA.
 */
public final class SignatureAlgorithm {
    public static final SignatureAlgorithm DEFAULT = new SignatureAlgorithm(4, 1);

    public final byte code;
    public final SignatureAlgorithm hash;
    public final SignatureAlgorithm sign;

    public SignatureAlgorithm(int hashCode, int signCode) {
        this.code = 0;
        this.hash = new SignatureAlgorithm((byte) hashCode);
        this.sign = new SignatureAlgorithm((byte) signCode);
    }

    private SignatureAlgorithm(byte code) {
        this.code = code;
        this.hash = null;
        this.sign = null;
    }

    public boolean matches(SignatureAlgorithm other) {
        return other != null && other.hash.code == hash.code && other.sign.code == sign.code;
    }
}
