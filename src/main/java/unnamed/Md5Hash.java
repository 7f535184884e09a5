package unnamed;

/** MD5. */
public final class Md5Hash extends JcaDigest {
    public Md5Hash() {
        super("MD5", 64);
    }
}
