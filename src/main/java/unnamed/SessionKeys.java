package unnamed;

/** The keys of one SRTP/SRTCP session direction: cipher key, authentication key and salt. */
public final class SessionKeys {
    public final byte[] cipherKey;
    public final byte[] macKey;
    public final byte[] salt;

    public SessionKeys(byte[] cipherKey, byte[] macKey, byte[] salt) {
        this.cipherKey = cipherKey;
        this.macKey = macKey;
        this.salt = salt;
    }
}
