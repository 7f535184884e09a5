package unnamed;

/** The SM4 block cipher (GB/T 32907), run by the platform's provider. */
public final class Sm4Cipher extends JcaBlockCipher {
    public final byte kind;

    public Sm4Cipher(byte kind) {
        super("SM4", 16);
        this.kind = kind;
    }
}
