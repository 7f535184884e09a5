package unnamed;

/** SHA-512/256, computed by the platform's MessageDigest. */
public final class Sha512_256Digest extends JcaDigest {
    public Sha512_256Digest() {
        super("SHA-512/256", 128);
    }
}
