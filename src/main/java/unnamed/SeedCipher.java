package unnamed;

/** The SEED block cipher (RFC 4269), run by the platform's provider. */
public final class SeedCipher extends JcaBlockCipher {
    public final byte kind;
    public final boolean flag;

    public SeedCipher(byte kind, boolean flag) {
        super("SEED", 16);
        this.kind = kind;
        this.flag = flag;
    }
}
