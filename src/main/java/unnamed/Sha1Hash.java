package unnamed;

/** SHA-1. */
public final class Sha1Hash extends JcaDigest {
    public Sha1Hash() {
        super("SHA-1", 64);
    }
}
