package unnamed;

/** SM3 (GB/T 32905), from the platform's provider. */
public final class Sm3Hash extends JcaDigest {
    public Sm3Hash() {
        super("SM3", 64);
    }
}
