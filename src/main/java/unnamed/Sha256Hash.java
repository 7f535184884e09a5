package unnamed;

/** SHA-256. */
public final class Sha256Hash extends JcaDigest {
    public Sha256Hash() {
        super("SHA-256", 64);
    }
}
