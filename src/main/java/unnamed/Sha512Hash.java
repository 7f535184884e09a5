package unnamed;

/** SHA-512. */
public final class Sha512Hash extends JcaDigest {
    public Sha512Hash() {
        super("SHA-512", 128);
    }
}
