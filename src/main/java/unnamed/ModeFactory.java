package unnamed;

/** Makes the cipher modes of the TLS record layer. */
public final class ModeFactory {
    private ModeFactory() {
    }

    public static GcmMode createAeadMode(BlockCipher cipher) {
        return new GcmMode(cipher);
    }
}
