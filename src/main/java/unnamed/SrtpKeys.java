package unnamed;

/** SRTP session keys for one direction: 20-byte authentication key, 16-byte cipher key, 14-byte salt. */
public final class SrtpKeys {
    public final byte[] authKey;
    public final byte[] cipherKey;
    public final byte[] saltKey;

    public SrtpKeys(byte[] authKey, byte[] cipherKey, byte[] saltKey) {
        this.authKey = authKey;
        this.cipherKey = cipherKey;
        this.saltKey = saltKey;
    }
}
