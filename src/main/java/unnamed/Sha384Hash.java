package unnamed;

/** SHA-384. */
public final class Sha384Hash extends JcaDigest {
    public Sha384Hash() {
        super("SHA-384", 128);
    }
}
