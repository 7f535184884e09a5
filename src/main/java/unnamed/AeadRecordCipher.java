package unnamed;

/**
 * AEAD record protection of the TLS record layer: one cipher per direction (encrypt, decrypt),
 * the key size, the tag size and the nonce scheme.
 */
public final class AeadRecordCipher {
    public final HandshakeState context;
    public final MultiEngine encryptCipher;
    public final MultiEngine decryptCipher;
    public final int keySize;
    public final int macSize;
    public final int nonceMode;

    public AeadRecordCipher(HandshakeState context, MultiEngine encryptCipher, MultiEngine decryptCipher, int keySize, int macSize, int nonceMode) {
        this.context = context;
        this.encryptCipher = encryptCipher;
        this.decryptCipher = decryptCipher;
        this.keySize = keySize;
        this.macSize = macSize;
        this.nonceMode = nonceMode;
    }
}
