package unnamed;

/** SHA-1, computed by the platform's MessageDigest. */
public final class Sha1Digest extends JcaDigest {
    public Sha1Digest() {
        super("SHA-1", 64);
    }
}
