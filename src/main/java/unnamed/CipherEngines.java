package unnamed;

/** The default block cipher of the TLS record layer: AES. */
public final class CipherEngines {
    private CipherEngines() {
    }

    public static BlockCipher createDefault() {
        return new JcaBlockCipher("AES", 16);
    }
}
