package unnamed;

/** The ARIA block cipher (RFC 5794), run by the platform's provider. */
public final class AriaCipher extends JcaBlockCipher {
    public AriaCipher() {
        super("ARIA", 16);
    }
}
