package unnamed;

/**
 * The Camellia block cipher (RFC 3713), run by the platform's provider. initialized and the key
 * schedule arrays (subkeys, whitening keys, FL-layer keys) belong to a table-driven
 * implementation; the caller presets them, and the platform cipher keeps its own.
 */
public final class CamelliaCipher extends JcaBlockCipher {
    public boolean initialized;
    public int[] subkeys;
    public int[] whiteningKeys;
    public int[] layerKeys;

    public CamelliaCipher() {
        super("Camellia", 16);
    }

    @Override
    public void init(boolean forEncryption, CipherParams params) {
        super.init(forEncryption, params);
        initialized = true;
    }
}
