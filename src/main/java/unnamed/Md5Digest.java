package unnamed;

/** MD5, computed by the platform's MessageDigest. */
public final class Md5Digest extends JcaDigest {
    public Md5Digest() {
        super("MD5", 64);
    }
}
