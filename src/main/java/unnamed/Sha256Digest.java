package unnamed;

/** SHA-256, computed by the platform's MessageDigest. */
public final class Sha256Digest extends JcaDigest {
    public Sha256Digest() {
        super("SHA-256", 64);
    }
}
