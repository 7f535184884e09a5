package unnamed;

/** SHA-224. */
public final class Sha224Hash extends JcaDigest {
    public Sha224Hash() {
        super("SHA-224", 64);
    }
}
