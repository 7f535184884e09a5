package unnamed;

/** GOST R 34.11-94, from the platform's provider. */
public final class Gost3411Hash extends JcaDigest {
    public Gost3411Hash() {
        super("GOST3411", 32);
    }
}
